/*
 * Binds the activity_family_info layout, a LinearLayoutCompat root with twelve required children.
 * They are text inputs, plain text views, a ShapeableImageView, a nested LinearLayout, a Button, a
 * CountdownView and a bare View. inflate always inflates detached, optionally adds the result to
 * the given parent, and passes it to bind. bind resolves the twelve IDs one after another and
 * stops at the first missing one, so a layout lacking several reports only the earliest in lookup
 * order. The constructor stores every child plus the root, and getRoot gives the root back with
 * its LinearLayoutCompat type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.view.CountdownView;
import com.landemex.R;

/** Разметка для com.landemex:layout/activity_family_info. */
@SuppressWarnings("Unused")
public final class ActivityFamilyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as plain View, so the view at b_line can be of any class, and its assignment in bind
   * never fails on type.
   */
  @NonNull
  public final View bLine;

  /**
   * Declared as TextView, not EditText like etCode, etName and etPhone, so callers get only
   * TextView methods on it; etGx is typed the same way.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView etGx;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final TextView nan;

  @NonNull
  public final TextView nv;

  @NonNull
  public final Button save;

  @NonNull
  public final CountdownView tvGetCode;

  private ActivityFamilyInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bLine,
      @NonNull TextView etBirthday, @NonNull EditText etCode, @NonNull TextView etGx,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ShapeableImageView image,
      @NonNull LinearLayout llYzm, @NonNull TextView nan, @NonNull TextView nv, @NonNull Button save,
      @NonNull CountdownView tvGetCode) {
    this.rootView = rootView;
    this.bLine = bLine;
    this.etBirthday = etBirthday;
    this.etCode = etCode;
    this.etGx = etGx;
    this.etName = etName;
    this.etPhone = etPhone;
    this.image = image;
    this.llYzm = llYzm;
    this.nan = nan;
    this.nv = nv;
    this.save = save;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, despite the
    // @Nullable on the parameter.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    // spotless:off
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. If both b_line and et_code were absent,
      // the exception would name only b_line.
      id = R.id.b_line;
      View bLine = rootView.findViewById(id);
      if (bLine == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      TextView etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_gx;
      TextView etGx = rootView.findViewById(id);
      if (etGx == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.nan;
      TextView nan = rootView.findViewById(id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nv;
      TextView nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ActivityFamilyInfoBinding((LinearLayoutCompat) rootView, bLine, etBirthday, etCode,
          etGx, etName, etPhone, image, llYzm, nan, nv, save, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
