// Stand-in for the umeng module of the AndroidProject template (com.hjq.umeng), which no
// registry here serves. It sits on the U-Share stand-in (com.umeng.socialize).
// Shares are recorded by ShareAction and reported as sent; sign-in never signs anyone in.
package com.hjq.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UmengClient {
    private UmengClient() {
    }

    /** The real module sets up the SDK and platform keys here; the stand-in reaches no platform. */
    public static void init(Context context, boolean logEnable) {
    }

    /** Shares what [action] holds to [platform]; [listener] hears onSucceed once it went out. */
    public static void share(Activity activity, Platform platform, ShareAction action,
                             UmengShare.OnShareListener listener) {
        action.setPlatform(platform.media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                if (listener != null) listener.onSucceed(platform);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
            }
        }).share();
    }

    /** Sign-in needs the platform app and its servers, which are not here: it always fails. */
    public static void login(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        if (listener != null) {
            listener.onError(platform, new IllegalStateException("sign-in with " + platform + " is not available"));
        }
    }

    /** No platform app is on this host. */
    public static boolean isAppInstalled(Context context, Platform platform) {
        return false;
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
