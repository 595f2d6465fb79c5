/*
 * Binds CodeLoginActivity's views and click handlers to the activity. inject looks up each id in
 * source through the ButterKnife Finder and writes the result straight into the activity's fields.
 * The four click listeners all forward to the same onViewClicked(View), and the activity tells the
 * buttons apart by view id. reset clears only the four stored fields; the listeners stay attached
 * to their views. The fields must not be private, because this class assigns them directly.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririfen.widget.TitleEditText;
import com.landemex.activity.R;

public class CodeLoginActivity$$ViewInjector {
  /**
   * findRequiredView fails when the id is absent from source. The text argument names the field or
   * method being bound, so that failure points at the right binding.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.mine.CodeLoginActivity target, Object source) {
    target.actionbarCenterTxt = (TextView) finder.findRequiredView(source, R.id.actionbar_center_txt, "field 'actionbarCenterTxt'");
    target.forgetPhoneTxt = (TitleEditText) finder.findRequiredView(source, R.id.forget_phone_txt, "field 'forgetPhoneTxt'");
    target.forgetNewCodeTxt = (TitleEditText) finder.findRequiredView(source, R.id.forget_new_code_txt, "field 'forgetNewCodeTxt'");
    View view;
    // forget_code_btn is both stored in a field and given a click listener, so one lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.forget_code_btn, "field 'forgetCodeBtn' and method 'onViewClicked'");
    target.forgetCodeBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Passes the clicked view on so onViewClicked can switch on its id.
          target.onViewClicked(p0);
        }
      });
    // The back image, the finish button and the password-login text are click targets only; no
    // field keeps them.
    view = finder.findRequiredView(source, R.id.actionbar_left_img, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.forget_finish_btn, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pwd_login, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the stored view references only; the click listeners set in inject are not removed.
   */
  public static void reset(com.landemex.activity.new_3.mine.CodeLoginActivity target) {
    target.actionbarCenterTxt = null;
    target.forgetPhoneTxt = null;
    target.forgetNewCodeTxt = null;
    target.forgetCodeBtn = null;
  }
}
