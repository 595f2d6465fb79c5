/*
 * Binds HotAnswerFragment's tab strip and pager by id and makes a click on the add icon call
 * onViewClicked; reset clears only the two view fields and leaves the click listener on the add
 * view.
 */
package com.landemex.abfragment.new_3.yangsheng.answer;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.R;

public class HotAnswerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotAnswerFragment target, Object source) {
    target.tab = (SlidingTabLayout) finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.viewpage = (ViewPager) finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    View view;
    // The add view is looked up only to attach the listener, so it is kept in a local; its label
    // names the handler in the lookup's failure message.
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  public static void reset(HotAnswerFragment target) {
    target.tab = null;
    target.viewpage = null;
  }
}
