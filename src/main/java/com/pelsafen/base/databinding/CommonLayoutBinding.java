/*
 * Binds the common_layout layout, a LinearLayoutCompat root with a FrameLayout content area and an
 * included top bar. bind finds the content frame, then finds the top_bar view and binds it in turn
 * with CommonTopBarBinding.bind. As a result, topBar exposes the bar's own child views instead of
 * a plain View.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class CommonLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final CommonTopBarBinding topBar;

    private CommonLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout content, @NonNull CommonTopBarBinding topBar) {
        this.rootView = rootView;
        this.content = content;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The attach below needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.common_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CommonLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // top_bar is looked up as a plain View because the nested binding, not this class,
            // casts it and checks its children.
            View topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }
            // If a child is missing inside the top bar, this nested call throws with that child's
            // id, and the throw below is never reached.
            CommonTopBarBinding binding_topBar = CommonTopBarBinding.bind(topBar);

            return new CommonLayoutBinding((LinearLayoutCompat) rootView, content, binding_topBar);
        }
        // The message names content or top_bar, whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
