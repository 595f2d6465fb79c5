/*
 * Binds the activity_login layout, whose root is a LinearLayoutCompat, to fifteen required child
 * views: two EditText fields, a check box, buttons, image buttons, text views and nested layouts.
 * inflate builds the tree and hands it to bind. bind resolves each id in turn, stops at the first
 * one that is missing and reports it by resource name, and otherwise creates the binding with
 * every field populated.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is LinearLayoutCompat, so getRoot and the cast
   * in bind both use that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button forget;

  @NonNull
  public final ImageButton ibQq;

  @NonNull
  public final ImageView imgWjmm;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginCode;

  @NonNull
  public final LinearLayout loginRelyout;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout rlKszc;

  @NonNull
  public final RelativeLayout sfdl;

  @NonNull
  public final ImageButton weChat;

  @NonNull
  public final TextView xy;

  @NonNull
  public final TextView zc;

  /**
   * Private constructor. Its values come from bind's lookups, in the same order as the parameters.
   */
  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox check, @NonNull EditText etPass, @NonNull EditText etPhone,
      @NonNull Button forget, @NonNull ImageButton ibQq, @NonNull ImageView imgWjmm,
      @NonNull Button loginBtn, @NonNull Button loginCode, @NonNull LinearLayout loginRelyout,
      @NonNull TextView register, @NonNull RelativeLayout rlKszc, @NonNull RelativeLayout sfdl,
      @NonNull ImageButton weChat, @NonNull TextView xy, @NonNull TextView zc) {
    this.rootView = rootView;
    this.check = check;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.forget = forget;
    this.ibQq = ibQq;
    this.imgWjmm = imgWjmm;
    this.loginBtn = loginBtn;
    this.loginCode = loginCode;
    this.loginRelyout = loginRelyout;
    this.register = register;
    this.rlKszc = rlKszc;
    this.sfdl = sfdl;
    this.weChat = weChat;
    this.xy = xy;
    this.zc = zc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself. A caller who asks to
    // attach must supply a non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, and on any miss the break keeps it. The exception
    // therefore names only the first absent view in this order: with both etPass and zc gone, only
    // etPass is reported.
    int id;
    missingId: {
      id = R.id.check;
      AppCompatCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.forget;
      Button forget = rootView.findViewById(id);
      if (forget == null) {
        break missingId;
      }

      // Field names are camel-cased from underscored ids such as ib_qq, while some ids here, such
      // as etPass and loginCode, are already camel-cased.
      id = R.id.ib_qq;
      ImageButton ibQq = rootView.findViewById(id);
      if (ibQq == null) {
        break missingId;
      }

      id = R.id.img_wjmm;
      ImageView imgWjmm = rootView.findViewById(id);
      if (imgWjmm == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginCode;
      Button loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_relyout;
      LinearLayout loginRelyout = rootView.findViewById(id);
      if (loginRelyout == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rl_kszc;
      RelativeLayout rlKszc = rootView.findViewById(id);
      if (rlKszc == null) {
        break missingId;
      }

      id = R.id.sfdl;
      RelativeLayout sfdl = rootView.findViewById(id);
      if (sfdl == null) {
        break missingId;
      }

      id = R.id.weChat;
      ImageButton weChat = rootView.findViewById(id);
      if (weChat == null) {
        break missingId;
      }

      id = R.id.xy;
      TextView xy = rootView.findViewById(id);
      if (xy == null) {
        break missingId;
      }

      id = R.id.zc;
      TextView zc = rootView.findViewById(id);
      if (zc == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups returned a view. The cast requires the root element to
      // be a LinearLayoutCompat.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, check, etPass, etPhone, forget,
          ibQq, imgWjmm, loginBtn, loginCode, loginRelyout, register, rlKszc, sfdl, weChat, xy, zc);
    }
    // getResourceName gives the full resource name for the id left by the break, so the
    // NullPointerException shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
