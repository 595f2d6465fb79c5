/*
 * Holds the views of the activity_web_url layout. inflate builds the tree and passes it to bind,
 * which finds a ProgressBar and a WebView by id under a RelativeLayout root and stores them in
 * final fields. Callers get the tree from getRoot and reach the page view and its progress bar
 * through those two fields.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class ActivityWebUrlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final WebView webView;

    private ActivityWebUrlBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done below. If
        // attachToParent is true with a null parent, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_web_url, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityWebUrlBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new ActivityWebUrlBinding((RelativeLayout) rootView, progress, webView);
        }
        // This is reached only through a break, so id names the first missing view, checking
        // progress before web_view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
