// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a real
// android.webkit.WebView in the given parent, with a progress line, an error view and the
// loader, lifecycle, JS bridge and back handling the app calls.
package com.just.agentweb;

import android.webkit.WebView;

public final class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /**
     * Runs a page function. [method] may be a whole call ("load()") when no params are given;
     * otherwise the params are passed as quoted strings: quickCallJs("f", "a") runs f("a").
     */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method);
        if (params == null || params.length == 0) {
            if (!method.contains("(")) js.append("()");
        } else {
            js.append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('"').append(params[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
            js.append(')');
        }
        webView.evaluateJavascript(js.toString(), null);
    }
}
