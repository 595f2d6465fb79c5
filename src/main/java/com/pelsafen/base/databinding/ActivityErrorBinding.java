/*
 * Holds the views of the activity_error layout so callers reach them through typed fields instead
 * of repeated lookups. inflate builds the tree and hands it to bind. bind finds five children by
 * id under a LinearLayout root and passes them to the private constructor. getRoot then returns
 * the tree to place on screen.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class ActivityErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView titleView;

    private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnCopy, @NonNull FrameLayout flTop, @NonNull TextView text,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCopy = btnCopy;
        this.flTop = flTop;
        this.text = text;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // While attachToRoot is false, the parent only supplies layout params. The attach happens
        // below, and it throws NullPointerException if attachToParent is true with a null parent.
        View view = inflater.inflate(R.layout.activity_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityErrorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            TextView btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = rootView.findViewById(id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityErrorBinding((LinearLayout) rootView, btnBack, btnCopy, flTop, text,
                    titleView);
        }
        // id holds the first failed lookup in the order btn_back, btn_copy, fl_top, text,
        // titleView. getResourceName turns that id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
