/*
 * Wires CollectSportFrg's two views to its fields: inject looks up the recycler view and the
 * loading view by id in source through the finder and casts them in, and reset sets both fields
 * back to null.
 */
package com.landemex.abfragment.new_3.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class CollectSportFrg$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CollectSportFrg target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
  }

  public static void reset(CollectSportFrg target) {
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
