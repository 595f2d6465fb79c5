/*
 * Gives typed access to the item_search layout: one ImageView, three tab TextViews and a name
 * TextView under a ConstraintLayout root. inflate creates the tree and always finishes through
 * bind. bind looks up the children in turn and returns a binding only when all of them are found.
 * Otherwise it throws with the resource name of the first missing ID. itemSearch is an alias for
 * the root rather than a separate child.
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

import com.landemex.R;

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView im;

    /**
     * Same object as rootView; bind assigns the root here without any ID lookup.
     */
    @NonNull
    public final ConstraintLayout itemSearch;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab3;

    private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im,
            @NonNull ConstraintLayout itemSearch, @NonNull TextView name, @NonNull TextView tab1,
            @NonNull TextView tab2, @NonNull TextView tab3) {
        this.rootView = rootView;
        this.im = im;
        this.itemSearch = itemSearch;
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
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.im;
            ImageView im = (ImageView) rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            // The root is cast directly because it is the view that plays this role. If the root
            // is of a different type, a ClassCastException is thrown instead of the missing-view
            // message.
            ConstraintLayout itemSearch = (ConstraintLayout) rootView;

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

            return new ItemSearchBinding((ConstraintLayout) rootView, im, itemSearch, name, tab1,
                    tab2, tab3);
        }
        // id here is whichever lookup broke out, for example R.id.tab2 when im, name and tab1 were
        // found but tab2 was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
