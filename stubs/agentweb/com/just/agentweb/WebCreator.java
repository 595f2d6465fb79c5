// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a real
// android.webkit.WebView in the given parent, with a progress line, an error view and the
// loader, lifecycle, JS bridge and back handling the app calls.
package com.just.agentweb;

import android.webkit.WebView;

public final class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
