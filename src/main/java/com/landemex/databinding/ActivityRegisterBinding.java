/*
 * Turns the registration layout into one object holding each required view. inflate builds the
 * view tree unattached, adds it to the parent only on request, and passes the root to bind. bind
 * looks up every id in a fixed order and either calls the private constructor with all ten views
 * or throws, naming the first id it could not find. An instance therefore exists only once every
 * lookup has succeeded, and getRoot returns the very view bind was given.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.landemex.R;

/**
 * Binds activity_register (the registration screen): back, btn, check, etName, etPass, etPhone,
 * etYzm, getCode, ivLook, xy under a LinearLayout root. Every view is required, so no field is
 * ever null.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The exact view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  /**
   * Typed as CountdownView, so a view with this id of another class fails with ClassCastException
   * at its lookup in bind.
   */
  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView xy;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all lookups
   * passed.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull
      Button btn, @NonNull AppCompatCheckBox check, @NonNull EditText etName, @NonNull EditText
      etPass, @NonNull EditText etPhone, @NonNull EditText etYzm, @NonNull CountdownView getCode,
      @NonNull ImageView ivLook, @NonNull TextView xy) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.check = check;
    this.etName = etName;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.getCode = getCode;
    this.ivLook = ivLook;
    this.xy = xy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's top view are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when a view is missing, the root has already been
    // added to parent before the exception.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first missing view.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out with id still holding
    // that view's id, and leaving the block this way is the only path to the throw.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.etYzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.getCode;
      CountdownView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.ivLook;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.xy;
      TextView xy = rootView.findViewById(id);
      if (xy == null) {
        break missingId;
      }

      // ClassCastException if the top element is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, back, btn, check, etName, etPass, etPhone, etYzm, getCode, ivLook, xy);
    }
    // getResourceName gives the package:type/name form, e.g. com.landemex:id/etYzm when only etYzm
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
