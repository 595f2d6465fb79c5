/*
 * Binds the six view fields of NewYiduFrag to views found by id, and clears them again. inject
 * looks up each id through the ButterKnife Finder on the given source and casts the view to the
 * field's type. reset nulls the same six fields so the fragment keeps no views after teardown.
 */
package com.landemex.abfragment.new_4;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;
import com.landemex.view.banner.Banner;

public class NewYiduFrag$$ViewInjector {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.NewYiduFrag target, Object source) {
    target.ivBack = (LinearLayout) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.banner = (Banner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.rlMenu = (RelativeLayout) finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.nesteScrll = (NestedScrollView) finder.findRequiredView(source, R.id.nesteScrll, "field 'nesteScrll'");
  }

  public static void reset(com.landemex.abfragment.new_4.NewYiduFrag target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.banner = null;
    target.rlMenu = null;
    target.recyclerView = null;
    target.nesteScrll = null;
  }
}
