/*
 * Binds the views of a SportVideoAct from source into its fields by resource id, and wires the
 * back button to the activity's onViewClicked. inject must run before the activity touches those
 * fields; reset nulls them again.
 */
package com.landemex.activity.new_3.health;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class SportVideoAct$$ViewInjector {
  /**
   * Each findRequiredView call looks the id up in source; the quoted text only names the field or
   * method for that lookup's failure message.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.health.SportVideoAct target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTz = (TextView) finder.findRequiredView(source, R.id.tv_tz, "field 'tvTz'");
    target.tvStep = (TextView) finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Clears the five view fields only; the click listener set on iv_back stays on that view.
   */
  public static void reset(com.landemex.activity.new_3.health.SportVideoAct target) {
    target.tvTitle = null;
    target.tvTz = null;
    target.tvStep = null;
    target.xLoadingView = null;
    target.recyclerView = null;
  }
}
