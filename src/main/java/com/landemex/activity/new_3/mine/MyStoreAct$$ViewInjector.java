/*
 * Binds MyStoreAct's title, tab indicator and pager by id into its fields, and sends clicks on the
 * back button to the no-argument onViewClicked, which therefore receives no view.
 */
package com.landemex.activity.new_3.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyStoreAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.mine.MyStoreAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = (MagicIndicator) view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
    // The back button is only clickable; no field holds it, so reset leaves its listener in place.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Clears the three view fields set by inject.
   */
  public static void reset(com.landemex.activity.new_3.mine.MyStoreAct target) {
    target.tvTitle = null;
    target.magicIndicator = null;
    target.viewpager = null;
  }
}
