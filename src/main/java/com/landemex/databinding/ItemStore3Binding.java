/*
 * Gives typed access to the item_store3 layout: three tab TextViews and a name TextView inside a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind checks each child by ID and
 * either builds the binding or throws, naming the first ID that was missing. item3 is the root
 * object under a second name.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemStore3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it without an ID lookup.
     */
    @NonNull
    public final ConstraintLayout item3;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab3;

    @NonNull
    public final TextView tvName;

    private ItemStore3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item3,
            @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.item3 = item3;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStore3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStore3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent means addView is called on parent below, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_store3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStore3Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            // The root cast is the first step, so a root of the wrong type throws
            // ClassCastException before any child lookup. This step cannot break, so id is
            // assigned by the lookups that follow before any break can reach the code below the
            // block.
            ConstraintLayout item3 = (ConstraintLayout) rootView;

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

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemStore3Binding((ConstraintLayout) rootView, item3, tab1, tab2, tab3,
                    tvName);
        }
        // id names the lookup that broke out, for example R.id.tv_name when all three tabs were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
