/*
 * Binds the four views of the inquiry-report screen onto the activity's fields and clears them
 * again. inject looks up each view by id in the given source and casts it to the field's type, and
 * reset sets each field back to null.
 */
package com.landemex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.view.XLoading.XLoadingView;

public class WenZhenJlResultAct$$ViewInjector {
  /**
   * Every lookup is required, and the description string names the field in the error ButterKnife
   * raises when the id is not found in source.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.WenZhenJlResultAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "field 'toolBarTopLeft'");
    target.toolBarTopLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.toolBarTopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
  }

  public static void reset(com.landemex.activity.WenZhenJlResultAct target) {
    target.toolBarTopLeft = null;
    target.toolBarTopName = null;
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
