/*
 * Binds the search screen's views into a NewsSearchAct. The keyword field and two wrapping tag
 * layouts are stored in the target. The back, clear and search views each get a listener that
 * forwards to onViewClicked, which picks its action from the id. reset nulls the three stored
 * fields. The three button views are not stored, so after reset their listeners can still call
 * into the target.
 */
package com.landemex.activity.new_4.news;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.landemex.activity.R;
import com.landemex.view.AutoLinefeedLayout;

public class NewsSearchAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsSearchAct target, Object source) {
    View view;
    // The target receives these three views before initView uses them, so they are looked up
    // first.
    view = finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    target.etKey = (EditText) view;
    view = finder.findRequiredView(source, R.id.hot_layout, "field 'hotLayout'");
    target.hotLayout = (AutoLinefeedLayout) view;
    view = finder.findRequiredView(source, R.id.hos_layout, "field 'hosLayout'");
    target.hosLayout = (AutoLinefeedLayout) view;
    // The back, clear and search views are only given listeners; the target holds no fields for
    // them.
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
  }

  /**
   * Only the stored fields are cleared; the listeners stay attached to their views.
   */
  public static void reset(NewsSearchAct target) {
    target.etKey = null;
    target.hotLayout = null;
    target.hosLayout = null;
  }
}
