/*
 * Binds SetBodyTestActivity's title and right-hand text views into its fields and routes taps on
 * the back view to onViewClicked; reset clears only the two text fields and leaves the click
 * listener in place.
 */
package com.landemex.activity;

import android.view.View;

import butterknife.ButterKnife;

public class SetBodyTestActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.SetBodyTestActivity target, Object source) {
    View view;
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    // The back view is looked up only to attach the listener, and no field keeps it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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

  public static void reset(com.landemex.activity.SetBodyTestActivity target) {
    target.tvTitle = null;
    target.tvRight = null;
  }
}
