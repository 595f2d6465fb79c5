/*
 * Gives typed access to the activity_bind_phone layout: a RelativeLayout root holding three
 * EditText fields and one CountdownView from com.hjq.widget. inflate builds the tree and calls
 * bind, which finds etCode, etNewPhone, tvGetCode and tyPwd in that order. Only when all four
 * exist does the constructor store them alongside the root.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.landemex.R;

/** Разметка для com.landemex:layout/activity_bind_phone. */
@SuppressWarnings("Unused")
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  /**
   * Typed as CountdownView, so the view at tv_get_code must be that class or a subclass. A plain
   * TextView there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final EditText tyPwd;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etNewPhone, @NonNull CountdownView tvGetCode, @NonNull EditText tyPwd) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.tvGetCode = tvGetCode;
    this.tyPwd = tyPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    // spotless:off
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.ty_pwd;
      EditText tyPwd = rootView.findViewById(id);
      if (tyPwd == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((RelativeLayout) rootView, etCode, etNewPhone, tvGetCode,
          tyPwd);
    }
    // Reached only by a break, so id holds the ID of the first view that findViewById could not
    // find. getResourceName turns it into a package:type/entry name; a missing et_code, for
    // example, gives com.landemex:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
