/*
 * Builds each news banner page as a frame holding a center-cropped picture and, along its bottom
 * edge, a single-line white title on a translucent dark strip. onBind loads the thumbnail with
 * Glide and sets the title.
 */
package com.landemex.view.banner.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landemex.domain.home.NewsBannerBean;

/** News banner page: the news picture with its title along the bottom. */
public class CustomViewHolder2 implements BannerViewHolder<NewsBannerBean.DataBean> {

    private ImageView imageView;
    private TextView titleView;

    @Override
    public View createView(Context context) {
        FrameLayout page = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The picture is added first, so the title added after it is drawn on top.
        page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setSingleLine(true);
        titleView.setBackgroundColor(Color.parseColor("#66000000"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        // 8dp on the left, top and right and 16dp at the bottom; at density 2 this gives 16px and
        // 32px.
        titleView.setPadding(padding, padding, padding, padding * 2);
        page.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return page;
    }

    @Override
    public void onBind(Context context, int position, NewsBannerBean.DataBean data) {
        // The fields hold the views of the latest createView; Banner calls onBind right after it,
        // so both belong to this page.
        Glide.with(context).load(data.thumbnail).into(imageView);
        titleView.setText(data.title);
    }
}
