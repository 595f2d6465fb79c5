/*
 * Binds the food sub-page's grid list, loading view, category list and header image to the
 * fragment's fields by resource id, and nulls them again in reset. The fields can be used only
 * between these two calls.
 */
package com.landemex.abfragment.new_4;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class YinShiChildFrag$$ViewInjector {
  /**
   * Each view is a required lookup, so a layout without one of these four ids fails here, naming
   * the field in the quoted description.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.YinShiChildFrag target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
    view = finder.findRequiredView(source, R.id.recycler_left, "field 'recyclerLeft'");
    target.recyclerLeft = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = (ImageView) view;
  }

  /**
   * Clearing all four references lets the views be released while the fragment object itself lives
   * on.
   */
  public static void reset(com.landemex.abfragment.new_4.YinShiChildFrag target) {
    target.recyclerView = null;
    target.xLoadingView = null;
    target.recyclerLeft = null;
    target.ivTop = null;
  }
}
