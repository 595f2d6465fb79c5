package com.pririfen.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.landemex.MApplication;

/**
 * The old screens' key-value settings ("userId", "userFid", "isLogin", "phyName", ...). They live in
 * the app's default preferences file, the one the main version's SPUtil uses, so both halves see the
 * same session (for example the token under "TOKEN").
 */
public class PreferencesManager {

    private static PreferencesManager instance;

    private PreferencesManager() {
    }

    public static synchronized PreferencesManager getInstance() {
        if (instance == null) {
            instance = new PreferencesManager();
        }
        return instance;
    }

    private SharedPreferences sp() {
        Context context = MApplication.Companion.get();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when there is none. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
