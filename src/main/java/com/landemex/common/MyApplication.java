package com.landemex.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.pririfen.common.PririFen;

/** App facts for the old settings screen. */
public class MyApplication {

    /** This app's package info (version name and code), or null if it cannot be read. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Starts the old helpers' shared context (PririFen: ToastUtil, FileUtil, the picture screens);
     * the app's Application calls this once. There is no chat service, and picture paths are already
     * full URLs.
     */
    public static void initPririFen(Context context) {
        new PririFen() {
            @Override
            public String getHXId() {
                return "";
            }

            @Override
            public String getImgUrl(String path) {
                return path;
            }

            @Override
            public void setActivityTitleStyle(Activity activity) {
            }

            @Override
            public void setFragmentTitleStyle(View fragmentView) {
            }
        }.onInit(context);
    }
}
