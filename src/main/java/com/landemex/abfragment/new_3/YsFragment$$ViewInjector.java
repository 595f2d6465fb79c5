/*
 * Binds YsFragment's views from its inflated layout. inject finds the pager and the tab indicator
 * by id and stores them on the fragment. It then attaches click listeners to the search and
 * message views, and both listeners pass the clicked view on to onViewClicked. reset sets the two
 * fields back to null.
 */
package com.landemex.abfragment.new_3;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.landemex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YsFragment$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final YsFragment target, Object source) {
    target.viewpager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.magicIndicator = (MagicIndicator) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared here; the click listeners set in inject stay on their views.
   */
  public static void reset(YsFragment target) {
    target.viewpager = null;
    target.magicIndicator = null;
  }
}
