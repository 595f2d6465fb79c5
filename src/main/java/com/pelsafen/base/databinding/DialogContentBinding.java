/*
 * Binds the dialog_content layout: a LinearLayout root with a RecyclerView and a TextView found by
 * id. inflate builds the tree and calls bind. bind checks both children before building the
 * binding, so list and sureBtn are never null on a returned instance.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class DialogContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView sureBtn;

    private DialogContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView sureBtn) {
        this.rootView = rootView;
        this.list = list;
        this.sureBtn = sureBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The attach step below needs a non-null parent
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogContentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            TextView sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }

            // This requires a LinearLayout root, and any other type throws ClassCastException.
            return new DialogContentBinding((LinearLayout) rootView, list, sureBtn);
        }
        // This is reached only by a break, with id set to list or sure_btn, whichever lookup
        // failed first. The list is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
