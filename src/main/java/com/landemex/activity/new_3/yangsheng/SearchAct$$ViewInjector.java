/*
 * Binds SearchAct's views for ButterKnife. inject casts the et_key, hot_layout and hos_layout
 * views into fields and gives back, tv_search and tv_clear click listeners that forward to
 * onViewClicked. reset nulls the three fields. findRequiredView fails with its description string
 * when an id is missing from the layout.
 */
package com.landemex.activity.new_3.yangsheng;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.landemex.activity.R;
import com.landemex.view.AutoLinefeedLayout;

public class SearchAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.yangsheng.SearchAct target, Object source) {
    target.etKey = (EditText) finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.hotLayout = (AutoLinefeedLayout) finder.findRequiredView(source, R.id.hot_layout, "field 'hotLayout'");
    target.hosLayout = (AutoLinefeedLayout) finder.findRequiredView(source, R.id.hos_layout, "field 'hosLayout'");
    View view;
    // These three clickable views get no field; only onViewClicked is wired to them.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners stay attached.
   */
  public static void reset(com.landemex.activity.new_3.yangsheng.SearchAct target) {
    target.etKey = null;
    target.hotLayout = null;
    target.hosLayout = null;
  }
}
