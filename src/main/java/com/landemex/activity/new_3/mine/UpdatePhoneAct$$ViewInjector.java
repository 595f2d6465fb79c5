/*
 * Binds UpdatePhoneAct's view fields to the views found in source and routes clicks on three of
 * them to its one onViewClicked method, which tells them apart by view id. inject must run after
 * the layout exists in source, since each lookup is required. reset clears the six fields but
 * leaves the click listeners in place.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class UpdatePhoneAct$$ViewInjector {
  /**
   * Each findRequiredView call fails when the id is absent, and its quoted text names the field or
   * method that needed the view in that error.
   */
  public static void inject(ButterKnife.Finder finder, final UpdatePhoneAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ty_old_phone, "field 'tyOldPhone'");
    target.tyOldPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_new_phone, "field 'etNewPhone'");
    target.etNewPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) view;
    // The back view gets only a listener, so it has no field to set or reset.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  public static void reset(UpdatePhoneAct target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.tyOldPhone = null;
    target.etNewPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
  }
}
