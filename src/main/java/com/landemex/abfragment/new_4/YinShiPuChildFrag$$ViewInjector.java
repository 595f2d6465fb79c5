/*
 * Binds the fragment's recipe grid, loading view, category list and top image from the inflated
 * view by id. reset clears the same four fields so the fragment drops its view references. Each
 * lookup is required, so a layout missing any of these ids fails injection.
 */
package com.landemex.abfragment.new_4;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class YinShiPuChildFrag$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.YinShiPuChildFrag target, Object source) {
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.recyclerLeft = (RecyclerView) finder.findRequiredView(source, R.id.recycler_left, "field 'recyclerLeft'");
    target.ivTop = (ImageView) finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
  }

  public static void reset(com.landemex.abfragment.new_4.YinShiPuChildFrag target) {
    target.recyclerView = null;
    target.xLoadingView = null;
    target.recyclerLeft = null;
    target.ivTop = null;
  }
}
