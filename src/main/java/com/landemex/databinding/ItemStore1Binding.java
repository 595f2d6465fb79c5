/*
 * Gives typed access to the item_store1 layout: an ImageView and the name and price TextViews
 * inside a ConstraintLayout root. inflate creates the tree and calls bind. bind finds each child
 * by ID and builds the binding, or throws with the resource name of the first ID not found. item1
 * is the root object under a second name.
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

public final class ItemStore1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView im;

    /**
     * Same instance that getRoot returns; bind assigns the root here directly.
     */
    @NonNull
    public final ConstraintLayout item1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemStore1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView im,
            @NonNull ConstraintLayout item1, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.im = im;
        this.item1 = item1;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStore1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStore1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. Attaching happens below, and it needs a non-null
        // parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_store1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStore1Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        // The order is im, tv_name, tv_price. For example, with im and tv_name present and
        // tv_price absent, id ends as R.id.tv_price and the message names it.
        missingId: {
            id = R.id.im;
            ImageView im = (ImageView) rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            // A cast of the root, so a root of another type throws ClassCastException.
            ConstraintLayout item1 = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemStore1Binding((ConstraintLayout) rootView, im, item1, tvName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
