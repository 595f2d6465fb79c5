/*
 * Binds CoinJlAct's title, list and loading view into its fields, and makes the back image call
 * the activity's onViewClicked. reset nulls only those three fields and leaves the click listener
 * in place.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class CoinJlAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.mine.CoinJlAct target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The target method takes no arguments, so the clicked view is not passed on.
          target.onViewClicked();
        }
      });
  }

  public static void reset(com.landemex.activity.new_3.mine.CoinJlAct target) {
    target.tvTitle = null;
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
