// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): not served.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Styles an activity's status bar: its colour (the window's own unless statusBarColor is given)
 * and dark icons. Where the system cannot draw dark icons (before Android 6), the bar colour is
 * darkened by the given alpha instead so that light icons stay readable.
 */
public class ImmersionBar {

    private Activity activity;
    private Integer statusBarColor;
    private boolean darkFont;
    private float darkAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkAlpha = statusAlpha;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = statusBarColor != null ? statusBarColor : window.getStatusBarColor();
        boolean darkIcons = darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && !darkIcons) {
            color = blend(color, Color.BLACK, darkAlpha);
        }
        window.setStatusBarColor(color);
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }

    /** Lets go of the activity; init does nothing after this. */
    public void destroy() {
        activity = null;
    }

    private static int blend(int from, int to, float ratio) {
        float keep = 1f - ratio;
        return Color.argb(
                (int) (Color.alpha(from) * keep + Color.alpha(to) * ratio),
                (int) (Color.red(from) * keep + Color.red(to) * ratio),
                (int) (Color.green(from) * keep + Color.green(to) * ratio),
                (int) (Color.blue(from) * keep + Color.blue(to) * ratio));
    }
}
