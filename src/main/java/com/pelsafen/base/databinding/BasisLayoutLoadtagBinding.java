/*
 * Binds the basis_layout_loadtag layout, a LinearLayout holding an AVLoadingIndicatorView and a
 * TextView found by id. Callers reach the indicator and the message text through typed fields.
 * inflate builds the tree and hands it to bind. bind checks that both children exist before the
 * constructor runs, so a returned binding never holds a null field.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class BasisLayoutLoadtagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView prgressBar;

    @NonNull
    public final TextView tvLoadMsg;

    private BasisLayoutLoadtagBinding(@NonNull LinearLayout rootView,
            @NonNull AVLoadingIndicatorView prgressBar, @NonNull TextView tvLoadMsg) {
        this.rootView = rootView;
        this.prgressBar = prgressBar;
        this.tvLoadMsg = tvLoadMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasisLayoutLoadtagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasisLayoutLoadtagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.basis_layout_loadtag, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BasisLayoutLoadtagBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in a fixed order. id is overwritten before each one, so a failure leaves
            // the id of the view that was not found.
            id = R.id.prgressBar;
            AVLoadingIndicatorView prgressBar = rootView.findViewById(id);
            if (prgressBar == null) {
                break missingId;
            }

            id = R.id.tv_load_msg;
            TextView tvLoadMsg = rootView.findViewById(id);
            if (tvLoadMsg == null) {
                break missingId;
            }

            // This requires the root view itself to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new BasisLayoutLoadtagBinding((LinearLayout) rootView, prgressBar, tvLoadMsg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
