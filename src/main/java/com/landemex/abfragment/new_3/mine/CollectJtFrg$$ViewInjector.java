/*
 * Binds CollectJtFrg's recyclerView and xLoadingView fields to the views with those ids in source,
 * and clears them in reset. findRequiredView fails with the given field description if either id
 * is absent.
 */
package com.landemex.abfragment.new_3.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class CollectJtFrg$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CollectJtFrg target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
  }

  /**
   * After reset both fields are null, which is why hideMode in the fragment checks them before
   * use.
   */
  public static void reset(CollectJtFrg target) {
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
