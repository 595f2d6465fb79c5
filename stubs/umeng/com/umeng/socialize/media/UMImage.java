// Stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.media;

import android.content.Context;

import androidx.annotation.DrawableRes;

/** A picture from the app's drawables. */
public class UMImage extends BaseMediaObject {
    private final int resId;

    public UMImage(Context context, @DrawableRes int resId) {
        super(null);
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
