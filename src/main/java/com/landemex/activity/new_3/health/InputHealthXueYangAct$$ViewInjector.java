/*
 * Binds the blood-oxygen screen's title, input field, label and unit views into its fields, and
 * routes the back and confirm buttons to onViewClicked. reset nulls the four fields. The ids match
 * the temperature screen's because both screens inflate the same single-value layout.
 */
package com.landemex.activity.new_3.health;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class InputHealthXueYangAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InputHealthXueYangAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // The input field keeps the id et_ssy from the shared layout, even though this screen reads
    // oxygen from it.
    view = finder.findRequiredView(source, R.id.et_ssy, "field 'etSsy'");
    target.etSsy = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = (TextView) view;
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
   * The listeners stay on the views; only the field references are dropped.
   */
  public static void reset(InputHealthXueYangAct target) {
    target.tvTitle = null;
    target.etSsy = null;
    target.tvName = null;
    target.tvUnit = null;
  }
}
