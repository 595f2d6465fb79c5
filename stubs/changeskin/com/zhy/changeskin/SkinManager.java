// Stand-in for AndroidChangeSkin (com.zhy.changeskin), which no registry here serves. The app
// ships no skins, so the skin engine only keeps track of the registered activities.
package com.zhy.changeskin;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    private final List<Activity> activities = new ArrayList<>();
    private Context context;

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** With no skin loaded, the activity keeps its own resources. */
    public void register(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
