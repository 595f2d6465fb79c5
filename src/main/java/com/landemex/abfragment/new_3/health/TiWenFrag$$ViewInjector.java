/*
 * Finds the record list and the loading-state view by id in the inflated layout and stores them on
 * TiWenFrag; findRequiredView throws if either id is absent. reset sets both fields back to null.
 */
package com.landemex.abfragment.new_3.health;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class TiWenFrag$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final TiWenFrag target, Object source) {
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
  }

  public static void reset(TiWenFrag target) {
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
