/*
 * Gives typed access to the views of the activity_up_phone layout, which contains two EditText
 * fields, a CountdownView and several TextViews. inflate builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order and creates the binding only when
 * every one is present. A missing child is reported by resource name in a NullPointerException, so
 * layout and binding must keep the same ids and view types.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.landemex.R;

/**
 * @Description ViewBinding for activity_up_phone.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityUpPhoneBinding
 */
public final class ActivityUpPhoneBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  private ActivityUpPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull CountdownView getCode, @NonNull TextView sure,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.sure = sure;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is added by hand below, and only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_up_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etCode, etPhone, getCode, sure, then t1 to t4. If etPhone is absent, the block
    // is left at once, the remaining lookups are skipped, and the message names etPhone's
    // resource.
    missingId: {
      id = R.id.etCode;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getCode;
      // The cast assumes the view with this id is a CountdownView; a view of another type makes
      // bind throw ClassCastException.
      CountdownView getCode = (CountdownView) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = (TextView) rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = (TextView) rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      return new ActivityUpPhoneBinding((ConstraintLayout) rootView, etCode, etPhone, getCode,
          sure, t1, t2, t3, t4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
