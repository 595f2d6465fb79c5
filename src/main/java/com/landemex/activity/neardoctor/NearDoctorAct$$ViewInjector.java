/*
 * Binds NearDoctorAct's toolbar, XRecyclerView, XLoadingView and the ll layout to the activity's
 * fields. It also routes clicks on the toolbar's left image to onViewClicked, and reset nulls the
 * same five fields.
 */
package com.landemex.activity.neardoctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class NearDoctorAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NearDoctorAct target, Object source) {
    View view;
    // The quoted text names the field and method that need this id and appears in the error raised
    // when the layout lacks it.
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "field 'toolBarTopLeft' and method 'onViewClicked'");
    target.toolBarTopLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.toolBarTopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * Clears every field that inject set, so no view stays referenced through the activity.
   */
  public static void reset(NearDoctorAct target) {
    target.toolBarTopLeft = null;
    target.toolBarTopName = null;
    target.recyclerView = null;
    target.xLoadingView = null;
    target.ll = null;
  }
}
