/*
 * Binds the activity_forget_pass layout, a ConstraintLayout root with a Button, three EditTexts, a
 * CountdownView, an ImageView and two LinearLayouts. Callers go through inflate or straight to
 * bind. bind finds the eight children by ID, throws on the first it cannot find, and otherwise
 * passes them with the root to the private constructor. Each field is final and non-null once
 * construction finishes, and each refers into the one tree given to bind.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.landemex.R;

/** Разметка для com.landemex:layout/activity_forget_pass. */
@SuppressWarnings("Unused")
public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Looked up by R.id.etPass, while its neighbours use snake_case IDs such as et_phone; both forms
   * become the camelCase field names here.
   */
  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  /**
   * A CountdownView like tvGetCode in the bind-phone layout. The ID getCode must resolve to that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  private ActivityForgetPassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull EditText etPass, @NonNull EditText etPhone, @NonNull EditText etYzm,
      @NonNull CountdownView getCode, @NonNull ImageView ivLook, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.btn = btn;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.getCode = getCode;
    this.ivLook = ivLook;
    this.ll = ll;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false means inflate returns the layout's own
    // ConstraintLayout, which bind needs for its cast; with true it would return the parent.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    // spotless:off
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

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

      id = R.id.iv_look;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // This is the last lookup. If only ll1 is missing, the seven earlier views are found and
      // then discarded, and the exception names com.landemex:id/ll1.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      return new ActivityForgetPassBinding((ConstraintLayout) rootView, btn, etPass, etPhone, etYzm,
          getCode, ivLook, ll, ll1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
