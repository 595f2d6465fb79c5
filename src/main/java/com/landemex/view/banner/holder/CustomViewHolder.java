/*
 * Makes each home banner page as one center-cropped ImageView and loads the item's image URL into
 * it with Glide.
 */
package com.landemex.view.banner.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landemex.domain.home.BannerBean;

/** Home banner page: the banner picture. */
public class CustomViewHolder implements BannerViewHolder<BannerBean.DataBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, BannerBean.DataBean data) {
        // imageView is the view from the latest createView, which Banner calls just before onBind
        // for the same page.
        Glide.with(context).load(data.getImageUrl()).into(imageView);
    }
}
