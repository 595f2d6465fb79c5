package com.pririfen.util;

import android.content.res.Resources;
import android.util.TypedValue;

/** dp to pixels on this device's screen. */
public class PixelUtil {

    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
