/*
 * Binds NearHosptailAct's toolbar, XRecyclerView, XLoadingView and the AMap MapView with id map to
 * the activity's fields. It also routes clicks on the toolbar's left image to onViewClicked, and
 * reset nulls the same five fields.
 */
package com.landemex.activity.neardoctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class NearHosptailAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NearHosptailAct target, Object source) {
    View view;
    // The quoted text names the field and method needing this view and is used in the error raised
    // when the id is missing.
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
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = (MapView) view;
  }

  /**
   * Nulls each field set by inject, including mapView, so the activity holds none of these views.
   */
  public static void reset(NearHosptailAct target) {
    target.toolBarTopLeft = null;
    target.toolBarTopName = null;
    target.recyclerView = null;
    target.xLoadingView = null;
    target.mapView = null;
  }
}
