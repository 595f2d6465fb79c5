/*
 * Binds the two views HotAnswerChildFragment uses by looking each up by id in the given source and
 * casting it, and reset sets both fields back to null; the label given to findRequiredView names
 * the field in its failure message.
 */
package com.landemex.abfragment.new_3.yangsheng.answer;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class HotAnswerChildFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotAnswerChildFragment target, Object source) {
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
  }

  public static void reset(HotAnswerChildFragment target) {
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
