/*
 * Binds QuestionMoneyActivity's annotated view fields to views looked up by id in the given
 * source, and hooks the toolbar's left button to the activity's onViewClicked; reset nulls those
 * fields again.
 */
package com.landemex.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

// Generated code from Butter Knife. Do not modify!
public class QuestionMoneyActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id fails with the quoted field or method name in the
   * error, and each cast assumes the layout's view has that type.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.QuestionMoneyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.toolBarTopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolBar_top_right, "field 'toolBarTopRight'");
    target.toolBarTopRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * The left button keeps its listener; only the five bound fields are cleared here.
   */
  public static void reset(com.landemex.activity.QuestionMoneyActivity target) {
    target.toolBarTopName = null;
    target.toolBarTopRight = null;
    target.tvMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
