/*
 * Gives typed access to the item_store0 layout: an ImageView and a name TextView inside a
 * RelativeLayout root. inflate builds the tree and calls bind. bind resolves the two children by
 * ID or throws, naming the missing one. item0 and rootView refer to the same root object.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemStore0Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView im;

    /**
     * Holds the root itself, assigned in bind without a lookup.
     */
    @NonNull
    public final RelativeLayout item0;

    @NonNull
    public final TextView tvName;

    private ItemStore0Binding(@NonNull RelativeLayout rootView, @NonNull ImageView im,
            @NonNull RelativeLayout item0, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.im = im;
        this.item0 = item0;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStore0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStore0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only through addView below, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_store0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStore0Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.im;
            ImageView im = (ImageView) rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            // Casting instead of searching means a root that is not a RelativeLayout throws
            // ClassCastException between the im and tv_name lookups.
            RelativeLayout item0 = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemStore0Binding((RelativeLayout) rootView, im, item0, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
