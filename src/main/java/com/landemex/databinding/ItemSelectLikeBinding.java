/*
 * Gives typed access to the item_select_like layout: an ImageView named choose, a
 * ShapeableImageView and a name TextView under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind finds the three children by ID and either builds the binding or throws, naming the
 * first one that was absent. The root is kept private and returned by getRoot.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

public final class ItemSelectLikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView choose;

    @NonNull
    public final ShapeableImageView im;

    @NonNull
    public final TextView name;

    private ItemSelectLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView choose,
            @NonNull ShapeableImageView im, @NonNull TextView name) {
        this.rootView = rootView;
        this.choose = choose;
        this.im = im;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed here only with attachToParent false, because a true value makes
        // the code call addView on parent.
        View root = inflater.inflate(R.layout.item_select_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectLikeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        // The order is choose, im, then name. If choose is missing, the exception names
        // R.id.choose even when the other two are also absent.
        missingId: {
            id = R.id.choose;
            ImageView choose = (ImageView) rootView.findViewById(id);
            if (choose == null) {
                break missingId;
            }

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

            // The root cast happens after the lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ItemSelectLikeBinding((ConstraintLayout) rootView, choose, im, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
