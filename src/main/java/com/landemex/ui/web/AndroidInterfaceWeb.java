/*
 * Bridges page JavaScript to the hosting screen. Each @JavascriptInterface method passes its
 * argument unchanged to the WebJsInterfaceCallback given to the constructor. The nested interface
 * lists the calls a host must handle and the ones it may handle.
 */
package com.landemex.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class AndroidInterfaceWeb {
    private String TAG = "AndroidInterfaceWeb";
    private AgentWeb agent;
    private Activity activity;
    private WebJsInterfaceCallback interfaceCallback;

    /**
     * jsCallback receives every bridged call. It has to be non-null, because each method calls it
     * without a check.
     */
    public AndroidInterfaceWeb(AgentWeb agent, Activity act, WebJsInterfaceCallback jsCallback) {
        this.agent = agent;
        this.activity = act;
        interfaceCallback = jsCallback;
    }

    /**
     * Android runs these methods on the web view's JavaScript bridge thread, not the main thread,
     * so the host callbacks run on that thread too.
     */
    @JavascriptInterface
    public void jump(String url) {
        interfaceCallback.jump(url);
    }

    @JavascriptInterface
    public void finishAct() {
        interfaceCallback.finishAct();
    }

    @JavascriptInterface
    public void share(String shareData) {
        interfaceCallback.share(shareData);
    }

    @JavascriptInterface
    public void jumpMain() {
        interfaceCallback.jumpMain();
    }

    @JavascriptInterface
    public void setTitleBg(String bgColor) {
        interfaceCallback.setTitleBg(bgColor);
    }

    @JavascriptInterface
    public void emitService(String data) {
        interfaceCallback.emitService(data);
    }

    @JavascriptInterface
    public void wxPay(String payInfo) {
        interfaceCallback.wxPay(payInfo);
    }

    /**
     * jump through setTitleBg must be implemented by every host. The two default methods let a
     * host leave emitService and wxPay out.
     */
    public interface WebJsInterfaceCallback {
        void jump(String url);
        void finishAct();
        void share(String shareData);
        void jumpMain();
        void setTitleBg(String bgColor);

        /** Customer service link from the page; the older screens ignore it. */
        default void emitService(String data) {
        }

        /** WeChat Pay order JSON from the page; the older screens ignore it. */
        default void wxPay(String payInfo) {
        }
    }
}
