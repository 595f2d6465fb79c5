/*
 * Assigns DaySancanFrag's recycler view and loading view from source by id in inject, casting each
 * to its field type, and clears both fields to null in reset.
 */
package com.landemex.abfragment.new_3.yangsheng;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class DaySancanFrag$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DaySancanFrag target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
  }

  public static void reset(DaySancanFrag target) {
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
