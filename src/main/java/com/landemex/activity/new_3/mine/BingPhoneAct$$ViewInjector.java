/*
 * Binds the views of the phone-binding screen to a BingPhoneAct and sends its clicks there. inject
 * looks up each view by resource id and casts it to its field type. For the back, save and
 * get-code buttons it adds a listener that passes the tapped view to onViewClicked. reset clears
 * the six view fields.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class BingPhoneAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BingPhoneAct target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    View view;
    // One lookup both fills the field and gets the listener. findRequiredView fails, quoting this
    // description, if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.etNewPhone = (EditText) finder.findRequiredView(source, R.id.et_new_phone, "field 'etNewPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.etPwd = (EditText) finder.findRequiredView(source, R.id.ty_pwd, "field 'etPwd'");
    target.etCode = (EditText) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    // The back button has only a click handler and no field, so reset has nothing of its own to
    // clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(BingPhoneAct target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.etNewPhone = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etCode = null;
  }
}
