/*
 * Binds NewSsFrag's tab bar, view pager and search icon by id in inject, casting each view to its
 * field type. reset nulls all three fields so the fragment no longer holds those views.
 */
package com.landemex.abfragment.new_4;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.landemex.R;

public class NewSsFrag$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.NewSsFrag target, Object source) {
    target.tab = (SegmentTabLayout) finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.viewpage = (ViewPager) finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.iv_search = (ImageView) finder.findRequiredView(source, R.id.iv_search, "field 'iv_search'");
  }

  public static void reset(com.landemex.abfragment.new_4.NewSsFrag target) {
    target.tab = null;
    target.viewpage = null;
    target.iv_search = null;
  }
}
