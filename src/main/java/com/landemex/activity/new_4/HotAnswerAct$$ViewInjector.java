/*
 * Binds the views of HotAnswerAct by resource id and sends their clicks to its one handler. inject
 * looks up each required view and casts it into the target's field. For the back, right-text and
 * add views, it also installs a listener that passes the clicked view to onViewClicked. reset
 * clears the five field references afterwards.
 */
package com.landemex.activity.new_4;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.activity.R;

public class HotAnswerAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotAnswerAct target, Object source) {
    View view;
    // The description string only feeds the error raised when this id is missing from the layout,
    // so the lookup fails instead of handing back null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (SlidingTabLayout) view;
    view = finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.viewpage = (ViewPager) view;
    // The add button is wired for clicks but never stored in a field, so reset has nothing of it
    // to clear.
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(HotAnswerAct target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tab = null;
    target.viewpage = null;
  }
}
