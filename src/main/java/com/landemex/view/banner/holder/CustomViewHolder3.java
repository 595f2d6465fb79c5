/*
 * Makes each 一度 banner page as one center-cropped ImageView and loads the item's thumbnail into it
 * with Glide.
 */
package com.landemex.view.banner.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landemex.domain.home.YiduBanner;

/** Banner page of the 一度 space: the item's picture. */
public class CustomViewHolder3 implements BannerViewHolder<YiduBanner.DataBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, YiduBanner.DataBean data) {
        // Binds to the view from the latest createView, which Banner calls right before onBind for
        // the same position.
        Glide.with(context).load(data.thumbnail).into(imageView);
    }
}
