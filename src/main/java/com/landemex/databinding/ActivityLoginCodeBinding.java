/*
 * Binds the six required views of activity_login_code, among them two EditText inputs and a
 * CountdownView, to non-null fields over a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up every id and builds the binding only after the last lookup succeeds.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.landemex.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView loginPass;

  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull EditText etPhone, @NonNull EditText etYzm, @NonNull CountdownView getCode,
      @NonNull LinearLayout ll1, @NonNull TextView loginPass) {
    this.rootView = rootView;
    this.btn = btn;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.getCode = getCode;
    this.ll1 = ll1;
    this.loginPass = loginPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, and the parent only shapes
    // layout params. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so when a lookup returns null the break leaves the
    // missing id here. For example, a layout without et_yzm and getCode reports et_yzm, because it
    // is checked first.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // This layout uses underscored ids, so the field etPhone reads R.id.et_phone, unlike the
      // login binding, which reads R.id.etPhone.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.getCode;
      CountdownView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.loginPass;
      TextView loginPass = rootView.findViewById(id);
      if (loginPass == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type throws
      // ClassCastException here even when all children are present.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, btn, etPhone, etYzm, getCode,
          ll1, loginPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
