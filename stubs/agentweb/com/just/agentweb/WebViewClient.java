// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a real
// android.webkit.WebView in the given parent, with a progress line, an error view and the
// loader, lifecycle, JS bridge and back handling the app calls.
package com.just.agentweb;

/** Open for the app's own clients; AgentWeb's DefaultWebClient extends it too. */
public class WebViewClient extends android.webkit.WebViewClient {
}
