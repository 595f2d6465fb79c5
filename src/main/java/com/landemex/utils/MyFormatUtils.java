package com.landemex.utils;

import android.content.Context;

/** Unit conversion of the old screens. */
public class MyFormatUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
