/*
 * Looks up AddFamilyListAct's title, list, add and loading views by resource id and stores them in
 * its fields, and routes clicks on the add and back views to its onViewClicked; reset clears the
 * stored fields.
 */
package com.landemex.activity.new_3.mine.family;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class AddFamilyListAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.mine.family.AddFamilyListAct target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    // The add view is both stored and wired, so which action runs is decided by the view id in the
    // target's onViewClicked switch.
    view = finder.findRequiredView(source, R.id.tv_add_b, "field 'tvAddB' and method 'onViewClicked'");
    target.tvAddB = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
    // The back view is only wired, never stored, so reset has no field to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls only the four stored fields; click listeners stay on the views.
   */
  public static void reset(com.landemex.activity.new_3.mine.family.AddFamilyListAct target) {
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvAddB = null;
    target.xLoadingView = null;
  }
}
