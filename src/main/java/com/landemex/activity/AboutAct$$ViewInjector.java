/*
 * Binds the About screen's toolbar title and right-hand icon by id, and wires the left toolbar
 * button so a click calls onViewClicked. reset nulls only the two bound fields, because the left
 * button is not stored in a field.
 */
package com.landemex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class AboutAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.AboutAct target, Object source) {
    target.toolBarTopName = (TextView) finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.toolBarTopRight = (ImageView) finder.findRequiredView(source, R.id.toolBar_top_right, "field 'toolBarTopRight'");
    View view;
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  public static void reset(com.landemex.activity.AboutAct target) {
    target.toolBarTopName = null;
    target.toolBarTopRight = null;
  }
}
