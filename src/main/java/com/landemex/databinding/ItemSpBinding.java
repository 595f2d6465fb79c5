/*
 * Gives typed access to the item_sp layout: a ShapeableImageView and a TextView inside a
 * LinearLayoutCompat root. inflate creates the tree and hands the root to bind. bind resolves both
 * children or throws, naming the first missing ID. The root stays private behind getRoot.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

public final class ItemSpBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView im;

    @NonNull
    public final TextView name;

    private ItemSpBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView im,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.im = im;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached during inflation. It is attached by addView below only when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.im;
            ShapeableImageView im = (ShapeableImageView) rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat, and any other type
            // throws ClassCastException once both children have been found.
            return new ItemSpBinding((LinearLayoutCompat) rootView, im, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
