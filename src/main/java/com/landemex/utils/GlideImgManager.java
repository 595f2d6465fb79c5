package com.landemex.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Picture loading of the old screens. The two int arguments after the URL are the error and
 * placeholder pictures (a value that is no resource id, such as 0, means none), except in
 * glideRadiusLoader, where the first is the corner radius in dp.
 */
public class GlideImgManager {

    /** Resource ids carry a package byte, so smaller values are no picture. */
    private static final int FIRST_RESOURCE_ID = 0x01000000;

    public static void glideLoader(Context context, String url, int errorImg, int emptyImg, ImageView iv) {
        Glide.with(context).load(url).apply(pictures(errorImg, emptyImg)).into(iv);
    }

    /** tag 0 shows the picture round (a head picture), any other tag as it is. */
    public static void glideLoader(Context context, String url, int errorImg, int emptyImg, ImageView iv, int tag) {
        RequestOptions options = pictures(errorImg, emptyImg);
        if (tag == 0) {
            options = options.circleCrop();
        }
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /** Centre-cropped with rounded corners of radiusDp. */
    public static void glideRadiusLoader(Context context, String url, int radiusDp, int emptyImg, ImageView iv) {
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                context.getResources().getDisplayMetrics());
        RequestOptions options = pictures(0, emptyImg).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)));
        Glide.with(context).load(url).apply(options).into(iv);
    }

    public static void glideCircleLoader(Context context, String url, int errorImg, int emptyImg, ImageView iv) {
        Glide.with(context).load(url).apply(pictures(errorImg, emptyImg).circleCrop()).into(iv);
    }

    private static RequestOptions pictures(int errorImg, int emptyImg) {
        RequestOptions options = new RequestOptions();
        if (errorImg >= FIRST_RESOURCE_ID) {
            options = options.error(errorImg);
        }
        if (emptyImg >= FIRST_RESOURCE_ID) {
            options = options.placeholder(emptyImg);
        }
        return options;
    }
}
