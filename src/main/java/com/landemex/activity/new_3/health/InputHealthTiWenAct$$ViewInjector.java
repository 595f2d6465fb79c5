/*
 * Binds the temperature screen's views into its fields and routes its back and confirm buttons to
 * onViewClicked. reset nulls the same four fields. inject must run before the screen touches
 * tvTitle, etSsy, tvName or tvUnit, because those fields stay null until then.
 */
package com.landemex.activity.new_3.health;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class InputHealthTiWenAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InputHealthTiWenAct target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id. A layout
    // without tv_title therefore stops injection here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_ssy, "field 'etSsy'");
    target.etSsy = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = (TextView) view;
    // Both buttons share one handler, and onViewClicked tells them apart by the id of the view
    // passed as p0.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views.
   */
  public static void reset(InputHealthTiWenAct target) {
    target.tvTitle = null;
    target.etSsy = null;
    target.tvName = null;
    target.tvUnit = null;
  }
}
