/*
 * Binds the bottom_bar layout. bind finds one TextView by id and stores the RelativeLayout root
 * twice, once as the root and once as titleBar. inflate builds the tree from R.layout.bottom_bar
 * and routes it through bind, so either entry point runs the same checks.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class BottomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mTvNext;

    @NonNull
    public final RelativeLayout titleBar;

    private BottomBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvNext,
            @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.mTvNext = mTvNext;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The attach below needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BottomBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mTvNext;
            TextView mTvNext = rootView.findViewById(id);
            if (mTvNext == null) {
                break missingId;
            }

            // titleBar needs no lookup because it is the root itself, so titleBar and getRoot()
            // return the same object. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout titleBar = (RelativeLayout) rootView;

            return new BottomBarBinding((RelativeLayout) rootView, mTvNext, titleBar);
        }
        // Only mTvNext can be missing, so this message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
