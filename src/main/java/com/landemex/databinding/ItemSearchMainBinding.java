/*
 * Gives typed access to the two views of the item_search_main layout: a ShapeableImageView and a
 * TextView under a LinearLayout root. inflate creates the tree and calls bind. bind returns a
 * binding only when both IDs resolve, and otherwise throws, naming the missing one. getRoot
 * returns the LinearLayout.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

public final class ItemSearchMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView imSearch;

    @NonNull
    public final TextView nameSearch;

    private ItemSearchMainBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView imSearch, @NonNull TextView nameSearch) {
        this.rootView = rootView;
        this.imSearch = imSearch;
        this.nameSearch = nameSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if one is given, but attaching happens only through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMainBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.imSearch;
            ShapeableImageView imSearch = (ShapeableImageView) rootView.findViewById(id);
            if (imSearch == null) {
                break missingId;
            }

            id = R.id.nameSearch;
            TextView nameSearch = (TextView) rootView.findViewById(id);
            if (nameSearch == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found. A root of
            // another type fails here with a ClassCastException.
            return new ItemSearchMainBinding((LinearLayout) rootView, imSearch, nameSearch);
        }
        // Turns the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
