/*
 * Fills a SolorCookBookAct's view fields from a layout source and wires its back button. inject
 * fetches each id with findRequiredView, casts and stores it, and gives the back view a listener
 * that calls the activity's onViewClicked. reset later nulls the seven stored fields. The back
 * view is only wired, not stored, and inject needs the layout in place since every id is required.
 */
package com.landemex.activity.new_3.yangsheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class SolorCookBookAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SolorCookBookAct target, Object source) {
    View view;
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tv_dec = (TextView) finder.findRequiredView(source, R.id.tv_dec, "field 'tv_dec'");
    target.tv_tz = (TextView) finder.findRequiredView(source, R.id.tv_tz, "field 'tv_tz'");
    target.ivRight = (ImageView) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the stored references; the back view's listener is left on the view.
   */
  public static void reset(SolorCookBookAct target) {
    target.tvTitle = null;
    target.tv_dec = null;
    target.tv_tz = null;
    target.ivRight = null;
    target.iv = null;
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
