/*
 * Binds the shop screen's web container and its spacer view onto ShopFragment's fields, and clears
 * them again in reset.
 */
package com.landemex.abfragment.new_3;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.landemex.R;

public class ShopFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ShopFragment target, Object source) {
    target.container = (FrameLayout) finder.findRequiredView(source, R.id.container, "field 'container'");
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  /**
   * ShopFragment.onDestroyView reaches this through ButterKnife.reset.
   */
  public static void reset(ShopFragment target) {
    target.container = null;
    target.view = null;
  }
}
