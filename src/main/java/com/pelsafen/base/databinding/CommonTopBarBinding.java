/*
 * Binds the common_top_bar layout, whose ConstraintLayout root carries three text views and three
 * image views. bind fills the fields by id lookup. CommonLayoutBinding also calls bind to bind a
 * bar included in its layout, so changes to the ids or view types here affect both. The root is
 * stored both as rootView and as tBar.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class CommonTopBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView rightIcon1;

    @NonNull
    public final TextView rightText;

    /**
     * This is the same object as getRoot(). It comes from the root cast, not from a lookup by id.
     */
    @NonNull
    public final ConstraintLayout tBar;

    @NonNull
    public final TextView title;

    private CommonTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
            @NonNull TextView leftText, @NonNull ImageView rightIcon,
            @NonNull ImageView rightIcon1, @NonNull TextView rightText,
            @NonNull ConstraintLayout tBar, @NonNull TextView title) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.rightIcon = rightIcon;
        this.rightIcon1 = rightIcon1;
        this.rightText = rightText;
        this.tBar = tBar;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView below needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.common_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CommonTopBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.left_icon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            // right_icon and right_icon1 are separate ids, and each needs its own ImageView in the
            // layout.
            id = R.id.right_icon1;
            ImageView rightIcon1 = rootView.findViewById(id);
            if (rightIcon1 == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            // tBar needs no check, so it is assigned between the lookups. If the root is not a
            // ConstraintLayout, the cast throws ClassCastException before the title lookup runs.
            ConstraintLayout tBar = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new CommonTopBarBinding((ConstraintLayout) rootView, leftIcon, leftText,
                    rightIcon, rightIcon1, rightText, tBar, title);
        }
        // id names the first missing view among left_icon, left_text, right_icon, right_icon1,
        // right_text and title, checked in that order.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
