/*
 * Binds NewsFrag's three view fields (rlBanner, the XRecyclerView list and the XLoadingView) to
 * views by id in inject, and nulls the same three in reset. Every lookup is required, so a missing
 * id fails during inject.
 */
package com.landemex.abfragment.new_4;

import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class NewsFrag$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.NewsFrag target, Object source) {
    target.rlBanner = (RelativeLayout) finder.findRequiredView(source, R.id.rl_banner, "field 'rlBanner'");
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
  }

  public static void reset(com.landemex.abfragment.new_4.NewsFrag target) {
    target.rlBanner = null;
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
