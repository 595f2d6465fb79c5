/*
 * Binds the blood-sugar screen's title, label, time-point grid and input field into its fields,
 * and routes the back and confirm buttons to onViewClicked. reset nulls those four fields. The
 * screen's initView relies on tvTitle and recyclerView being set here first.
 */
package com.landemex.activity.new_3.health;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class InputHealthXueTangAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InputHealthXueTangAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    // The cast to RecyclerView fails at run time if the layout puts another view type under this
    // id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_xt, "field 'etXt'");
    target.etXt = (EditText) view;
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
    // The confirm button shares the back button's handler, and the handler tells the two apart by
    // view id.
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

  public static void reset(InputHealthXueTangAct target) {
    target.tvTitle = null;
    target.tv_name = null;
    target.recyclerView = null;
    target.etXt = null;
  }
}
