/*
 * Binds the required ViewPager with id vp onto the activity's vp field, and reset clears it to
 * null.
 */
package com.landemex.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class YYDZDActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.YYDZDActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (ViewPager) view;
  }

  public static void reset(com.landemex.activity.YYDZDActivity target) {
    target.vp = null;
  }
}
