/*
 * Gives typed access to the item_store2 layout: an ImageView, three tab TextViews and a name
 * TextView inside a ConstraintLayout root. The inflate overloads build the tree and pass its root
 * to bind. bind returns a binding only when every required ID resolves. Otherwise it throws a
 * NullPointerException that names the first ID that did not resolve. item2 is the root itself, not
 * a separate child.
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

public final class ItemStore2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView im;

    /**
     * Assigned from the root in bind, so this always matches getRoot.
     */
    @NonNull
    public final ConstraintLayout item2;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab3;

    @NonNull
    public final TextView tvName;

    private ItemStore2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView im,
            @NonNull ConstraintLayout item2, @NonNull TextView tab1, @NonNull TextView tab2,
            @NonNull TextView tab3, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.im = im;
        this.item2 = item2;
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
    public static ItemStore2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStore2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. addView below does that, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_store2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStore2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        // Lookups go im, tab1, tab2, tab3, tv_name, and the first null stops the block. For
        // example, if tab3 is missing, id is R.id.tab3, tv_name is never looked up, and only tab3
        // appears in the message.
        missingId: {
            id = R.id.im;
            ImageView im = (ImageView) rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of the wrong type throws
            // ClassCastException here.
            ConstraintLayout item2 = (ConstraintLayout) rootView;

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

            return new ItemStore2Binding((ConstraintLayout) rootView, im, item2, tab1, tab2, tab3,
                    tvName);
        }
        // getResourceName converts the numeric ID of the failed lookup into its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
