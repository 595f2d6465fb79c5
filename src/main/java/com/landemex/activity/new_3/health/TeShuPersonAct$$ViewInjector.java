/*
 * Binds TeShuPersonAct's title, right-hand text and list views from source by id, and routes
 * clicks on both tv_right and iv_back to the same onViewClicked(View), which tells them apart by
 * the clicked view's id.
 */
package com.landemex.activity.new_3.health;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class TeShuPersonAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.health.TeShuPersonAct target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    View view;
    // tv_right is used twice: it is stored in the tvRight field and given the click listener, and
    // the description string names both uses.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the three view fields; the listeners on tv_right and iv_back remain set.
   */
  public static void reset(com.landemex.activity.new_3.health.TeShuPersonAct target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
  }
}
