/*
 * Binds the nearby-pharmacy screen's views. inject looks up five required views by id in source,
 * casts each into its field on the target, and hooks the back icon's click to onViewClicked; reset
 * clears those fields again. inject must run after the layout is set, since findRequiredView needs
 * the views to be present.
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

public class NearYaoDianAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.neardoctor.NearYaoDianAct target, Object source) {
    View view;
    // The description string names both the field and the handler, and it appears in the error
    // reported when the id is missing.
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "field 'toolBarTopLeft' and method 'onViewClicked'");
    target.toolBarTopLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    target.toolBarTopName = (TextView) finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.mapView = (MapView) finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
  }

  public static void reset(com.landemex.activity.neardoctor.NearYaoDianAct target) {
    target.toolBarTopLeft = null;
    target.toolBarTopName = null;
    target.mapView = null;
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
