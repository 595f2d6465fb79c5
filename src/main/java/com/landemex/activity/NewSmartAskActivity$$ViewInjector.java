/*
 * Binds NewSmartAskActivity's twelve annotated view fields to views found by id in the given
 * source, and unbinds them again. inject must run after the layout is set so every id resolves,
 * and both clickable views forward to the activity's single onClick, which tells them apart by
 * view id. reset nulls the same fields so the activity no longer holds those views.
 */
package com.landemex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;

public class NewSmartAskActivity$$ViewInjector {
  /**
   * Each lookup is required: ButterKnife raises an error naming the described field when an id is
   * missing, so a layout without one of these ids fails here rather than later. Each cast assumes
   * the layout uses the matching widget type.
   */
  public static void inject(ButterKnife.Finder finder, final NewSmartAskActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.toolBarTopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "field 'toolBar_top_left'");
    target.toolBar_top_left = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_input, "field 'll_input'");
    target.ll_input = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = (TextView) view;
    // tv_send and tv_config get the same kind of listener, which passes the clicked view on, so
    // the activity's switch on view id decides between send and confirm.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_config, "field 'tv_config' and method 'onClick'");
    target.tv_config = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = (LabelsView) view;
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rb, "field 'rb'");
    target.rb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = (LinearLayout) view;
  }

  public static void reset(NewSmartAskActivity target) {
    target.toolBarTopName = null;
    target.toolBar_top_left = null;
    target.ll_input = null;
    target.et_content = null;
    target.tv_send = null;
    target.tv_config = null;
    target.listView = null;
    target.labels = null;
    target.llLabel = null;
    target.rb = null;
    target.ll = null;
    target.llResult = null;
  }
}
