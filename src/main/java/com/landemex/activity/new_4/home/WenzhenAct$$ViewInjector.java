/*
 * Binds the screen's views into a WenzhenAct. inject looks up each id in the source through the
 * finder and stores the title view in the target. It attaches click listeners to four views, and
 * each listener forwards to the target's one onViewClicked handler, which branches on the clicked
 * view's id. reset drops the stored view reference.
 */
package com.landemex.activity.new_4.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class WenzhenAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WenzhenAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // findRequiredView fails at once if the id is absent, and the quoted text names the member
    // that needed it. The back button is not stored in the target, so only its listener is wired.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_smart_ask, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_near_doc, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yyjl, "method 'onViewClicked'");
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
   * Only the field is cleared; the click listeners set in inject stay attached to their views.
   */
  public static void reset(WenzhenAct target) {
    target.tvTitle = null;
  }
}
