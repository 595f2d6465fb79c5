/*
 * Binds the blood-pressure screen's title and three input fields into its fields, and routes the
 * back and confirm buttons to onViewClicked. reset nulls the four fields. Injection must happen
 * before the screen reads etSsy, etSzy or etXl on a confirm tap.
 */
package com.landemex.activity.new_3.health;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class InputHealthXueYaAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InputHealthXueYaAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_ssy, "field 'etSsy'");
    target.etSsy = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_szy, "field 'etSzy'");
    target.etSzy = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_xl, "field 'etXl'");
    target.etXl = (EditText) view;
    // Each required lookup fails with its quoted description if the layout lacks that id, so all
    // six ids used here must exist in the layout.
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

  public static void reset(InputHealthXueYaAct target) {
    target.tvTitle = null;
    target.etSsy = null;
    target.etSzy = null;
    target.etXl = null;
  }
}
