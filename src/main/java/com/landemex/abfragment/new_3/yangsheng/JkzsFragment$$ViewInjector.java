/*
 * Binds the fragment's view fields and its click handler to views found in a layout source through
 * a ButterKnife Finder, and clears those fields again. The fragment's banner, both RecyclerViews,
 * the scroll view and the refresh layout are only usable after inject has run.
 */
package com.landemex.abfragment.new_3.yangsheng;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.landemex.R;

public class JkzsFragment$$ViewInjector {
    /**
     * Each view is looked up by resource id and cast to the field's type. The quoted text names
     * the field or method in the error ButterKnife raises when a required view is absent.
     */
    public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_3.yangsheng.JkzsFragment target, Object source) {
        target.ivBanner = (ImageView) finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
        target.recipeYskt = (RecyclerView) finder.findRequiredView(source, R.id.recipe_yskt, "field 'recipeYskt'");
        target.recipeJkzx = (RecyclerView) finder.findRequiredView(source, R.id.recipe_jkzx, "field 'recipeJkzx'");
        target.nestedSV = (NestedScrollView) finder.findRequiredView(source, R.id.nesteScrll, "field 'nestedSV'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        // The tv_more_yskt view is not stored in a field. It only gets a listener that forwards
        // every click to the fragment's onViewClicked.
        finder.findRequiredView(source, R.id.tv_more_yskt, "method 'onViewClicked'")
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(
                                    android.view.View p0
                            ) {
                                target.onViewClicked();
                            }
                        });
    }

    /**
     * Only the five fields are set to null. The click listener on tv_more_yskt stays attached to
     * that view.
     */
    public static void reset(com.landemex.abfragment.new_3.yangsheng.JkzsFragment target) {
        target.ivBanner = null;
        target.recipeYskt = null;
        target.recipeJkzx = null;
        target.nestedSV = null;
        target.swipeRefreshLayout = null;
    }
}
