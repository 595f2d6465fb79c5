// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /**
     * The real SDK finishes a share or sign-in here when the platform app returns. The stand-in
     * starts no platform app (shares complete inside ShareAction), so there is nothing to finish.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
