// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a real
// android.webkit.WebView in the given parent, with a progress line, an error view and the
// loader, lifecycle, JS bridge and back handling the app calls.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    /** Deletes the web view's HTTP cache on disk (cookies and storage stay). */
    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), "WebView"));
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
