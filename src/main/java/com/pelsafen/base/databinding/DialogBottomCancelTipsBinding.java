/*
 * Wraps the dialog_bottom_cancel_tips layout. Its ConstraintLayout root has no child views bound
 * by id, so the binding holds just the root. inflate builds the tree and passes it to bind, which
 * only checks for null and casts.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class DialogBottomCancelTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogBottomCancelTipsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomCancelTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomCancelTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_bottom_cancel_tips, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogBottomCancelTipsBinding bind(@NonNull View rootView) {
        // With no lookups there is no id to report, so a null root is reported by parameter name
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        return new DialogBottomCancelTipsBinding((ConstraintLayout) rootView);
    }
}
