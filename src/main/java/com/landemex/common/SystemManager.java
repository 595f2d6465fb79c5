package com.landemex.common;

import android.content.Context;
import android.content.Intent;

import com.landemex.MApplication;
import com.landemex.activity.LoginActivity;
import com.pririfen.common.PreferencesManager;

/** Session of the old screens. */
public class SystemManager {

    private static SystemManager instance;

    public static synchronized SystemManager getInstance() {
        if (instance == null) {
            instance = new SystemManager();
        }
        return instance;
    }

    /** Forgets the signed-in user and token and opens the login page as the only screen. */
    public void loginout() {
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.putBoolean("isLogin", false);
        prefs.putString("userId", "");
        prefs.putString("userFid", "");
        prefs.putString("TOKEN", "");
        Context context = MApplication.Companion.get();
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
