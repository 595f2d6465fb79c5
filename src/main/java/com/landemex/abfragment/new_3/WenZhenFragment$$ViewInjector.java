/*
 * Binds the consultation screen's toolbar to WenZhenFragment.toolBar and routes taps on three
 * entries to its onViewClicked. reset clears only the toolbar field and leaves the listeners on
 * their views.
 */
package com.landemex.abfragment.new_3;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.landemex.R;

public class WenZhenFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. findRequiredView throws when an id
   * is absent from source, and the quoted text names the missing binding in that error.
   */
  public static void inject(ButterKnife.Finder finder, final WenZhenFragment target, Object source) {
    target.toolBar = (Toolbar) finder.findRequiredView(source, R.id.toolBar, "field 'toolBar'");
    View view;
    // These three ids are bound for clicks only, reusing one local variable. Each listener passes
    // the tapped view on so the fragment can switch on its id.
    view = finder.findRequiredView(source, R.id.ll_smart_ask, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_near_doc, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yyjl, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * The toolbar is the only field injected, so it is the only one nulled.
   */
  public static void reset(WenZhenFragment target) {
    target.toolBar = null;
  }
}
