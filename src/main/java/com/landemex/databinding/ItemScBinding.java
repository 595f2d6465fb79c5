/*
 * Gives typed access to the views of the item_sc layout: two ConstraintLayouts, an ImageView, a
 * ShapeableImageView and five TextViews. The inflate overloads create the tree from
 * R.layout.item_sc, and bind collects the views from it. bind either returns a complete binding or
 * throws a NullPointerException naming the first required ID that was absent. itemSc2 and the
 * private rootView are the same root object, and co is a separate child found by its own ID.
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

public final class ItemScBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout co;

    @NonNull
    public final ImageView gwc;

    @NonNull
    public final TextView header;

    @NonNull
    public final ShapeableImageView im;

    /**
     * Set by bind to the root view itself, not found by ID, so this always matches getRoot.
     */
    @NonNull
    public final ConstraintLayout itemSc2;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab3;

    private ItemScBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout co,
            @NonNull ImageView gwc, @NonNull TextView header, @NonNull ShapeableImageView im,
            @NonNull ConstraintLayout itemSc2, @NonNull TextView name, @NonNull TextView tab1,
            @NonNull TextView tab2, @NonNull TextView tab3) {
        this.rootView = rootView;
        this.co = co;
        this.gwc = gwc;
        this.header = header;
        this.im = im;
        this.itemSc2 = itemSc2;
        this.name = name;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, even when attachToParent is true, because the view is
        // attached by addView below instead. The parent argument is still used to build layout
        // params, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_sc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        // Lookups run in the order co, gwc, header, im, name, tab1, tab2, tab3. For example, if co
        // is found but gwc is not, id still holds R.id.gwc when the break happens, and the later
        // views are never looked up.
        missingId: {
            id = R.id.co;
            ConstraintLayout co = (ConstraintLayout) rootView.findViewById(id);
            if (co == null) {
                break missingId;
            }

            id = R.id.gwc;
            ImageView gwc = (ImageView) rootView.findViewById(id);
            if (gwc == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = (TextView) rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.im;
            ShapeableImageView im = (ShapeableImageView) rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            // A cast of the root, not a search. If the layout's root is not a ConstraintLayout,
            // this throws ClassCastException before name or any tab is looked up.
            ConstraintLayout itemSc2 = (ConstraintLayout) rootView;

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tab1;
            TextView tab1 = (TextView) rootView.findViewById(id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            TextView tab2 = (TextView) rootView.findViewById(id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            TextView tab3 = (TextView) rootView.findViewById(id);
            if (tab3 == null) {
                break missingId;
            }

            return new ItemScBinding((ConstraintLayout) rootView, co, gwc, header, im, itemSc2, name,
                    tab1, tab2, tab3);
        }
        // Only the single failing ID is reported, even if more views are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
