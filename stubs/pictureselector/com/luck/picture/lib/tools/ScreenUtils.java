// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): the served release has another API and
// is androidx-based.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
