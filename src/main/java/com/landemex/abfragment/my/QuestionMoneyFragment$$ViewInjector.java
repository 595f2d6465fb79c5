/*
 * Binds the fragment's two view fields to the views with the matching ids inside the given source,
 * using ButterKnife's findRequiredView for each, and reset sets both fields back to null so the
 * fragment no longer holds them.
 */
package com.landemex.abfragment.my;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class QuestionMoneyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QuestionMoneyFragment target, Object source) {
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
  }

  public static void reset(QuestionMoneyFragment target) {
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
