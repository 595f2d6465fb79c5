/*
 * Binds and unbinds the two list views of CollectShopFrg. inject looks up each view by id in
 * source, fails with the given field description if it is missing, and casts it into the target's
 * field. reset sets both fields back to null.
 */
package com.landemex.abfragment.new_3.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class CollectShopFrg$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_3.mine.CollectShopFrg target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
  }

  public static void reset(com.landemex.abfragment.new_3.mine.CollectShopFrg target) {
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
