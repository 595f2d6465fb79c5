// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a real
// android.webkit.WebView in the given parent, with a progress line, an error view and the
// loader, lifecycle, JS bridge and back handling the app calls.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /** Takes the web view out of its page and frees it; the AgentWeb is unusable afterwards. */
    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ViewGroup frame = (ViewGroup) webView.getParent();
            if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
