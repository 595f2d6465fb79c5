/*
 * Binds the custom_preview layout: a RelativeLayout root with a RecyclerView, two CheckBox views,
 * a FrameLayout, a RelativeLayout and a TextView, each found by id. inflate builds the tree and
 * calls bind, which checks all six children before the private constructor runs, so no public
 * field is ever null. Callers reach these views through the fields and the whole tree through
 * getRoot.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class CustomPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is a child found by the bottom_bar id, distinct from the root even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final CheckBox mOriginalCheckBox;

    @NonNull
    public final RecyclerView mPreviewRecyclerView;

    @NonNull
    public final CheckBox mSelectCheckBox;

    @NonNull
    public final FrameLayout mTitleContainer;

    @NonNull
    public final TextView mTvNext;

    private CustomPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomBar, @NonNull CheckBox mOriginalCheckBox,
            @NonNull RecyclerView mPreviewRecyclerView, @NonNull CheckBox mSelectCheckBox,
            @NonNull FrameLayout mTitleContainer, @NonNull TextView mTvNext) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.mOriginalCheckBox = mOriginalCheckBox;
        this.mPreviewRecyclerView = mPreviewRecyclerView;
        this.mSelectCheckBox = mSelectCheckBox;
        this.mTitleContainer = mTitleContainer;
        this.mTvNext = mTvNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The attach happens below and needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.custom_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CustomPreviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            RelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            // The two CheckBox lookups use separate ids. If either is missing, binding stops with
            // that id in the message.
            id = R.id.mOriginalCheckBox;
            CheckBox mOriginalCheckBox = rootView.findViewById(id);
            if (mOriginalCheckBox == null) {
                break missingId;
            }

            id = R.id.mPreviewRecyclerView;
            RecyclerView mPreviewRecyclerView = rootView.findViewById(id);
            if (mPreviewRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSelectCheckBox;
            CheckBox mSelectCheckBox = rootView.findViewById(id);
            if (mSelectCheckBox == null) {
                break missingId;
            }

            id = R.id.mTitleContainer;
            FrameLayout mTitleContainer = rootView.findViewById(id);
            if (mTitleContainer == null) {
                break missingId;
            }

            id = R.id.mTvNext;
            TextView mTvNext = rootView.findViewById(id);
            if (mTvNext == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new CustomPreviewBinding((RelativeLayout) rootView, bottomBar, mOriginalCheckBox,
                    mPreviewRecyclerView, mSelectCheckBox, mTitleContainer, mTvNext);
        }
        // id holds the first missing id in the order bottom_bar, mOriginalCheckBox,
        // mPreviewRecyclerView, mSelectCheckBox, mTitleContainer, mTvNext.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
