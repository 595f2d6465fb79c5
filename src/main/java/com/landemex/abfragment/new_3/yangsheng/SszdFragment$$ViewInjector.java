/*
 * Binds six SszdFragment view fields from a source through ButterKnife.Finder and routes clicks on
 * four views to the fragment's onViewClicked; reset nulls those fields again.
 */
package com.landemex.abfragment.new_3.yangsheng;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.landemex.R;
import com.landemex.view.banner.Banner;

public class SszdFragment$$ViewInjector {
  /**
   * Each findRequiredView looks up an id in source and throws if it is absent; the quoted text
   * names the field or method in that error. Fields are set in place on target, so target must
   * have its views available when this runs.
   */
  public static void inject(ButterKnife.Finder finder, final SszdFragment target, Object source) {
    View view;
    target.banner = (Banner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // ll_day_sc is both stored as llDaySc and given a click listener, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.ll_day_sc, "field 'llDaySc' and method 'onViewClicked'");
    target.llDaySc = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.nestedSV = (NestedScrollView) finder.findRequiredView(source, R.id.nesteScrll, "field 'nestedSV'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.recipeTz = (RecyclerView) finder.findRequiredView(source, R.id.recipe_tz, "field 'recipeTz'");
    target.recipeJq = (RecyclerView) finder.findRequiredView(source, R.id.recipe_jq, "field 'recipeJq'");
    // The ll_ysc, ll_ysp and tv_more_yskt views only get listeners and are not kept in fields; all
    // clicks go to the same onViewClicked, which switches on the view id.
    view = finder.findRequiredView(source, R.id.ll_ysc, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ysp, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_yskt, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the six fields are cleared; the click listeners stay on their views.
   */
  public static void reset(SszdFragment target) {
    target.banner = null;
    target.llDaySc = null;
    target.nestedSV = null;
    target.swipeRefreshLayout = null;
    target.recipeTz = null;
    target.recipeJq = null;
  }
}
