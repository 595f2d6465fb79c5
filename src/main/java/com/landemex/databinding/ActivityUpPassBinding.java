/*
 * Wraps the activity_up_pass layout in an object that holds its root and its required child views
 * as typed, final fields. Both inflate methods end in bind, and callers with an already inflated
 * root can call bind directly. bind looks up every required child by id and runs the constructor
 * only after all lookups succeed, so any instance it returns has no null view field. If any
 * required view is missing, it throws an exception naming that view's id instead.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.PasswordEditText;
import com.landemex.R;

/**
 * @Description ViewBinding for activity_up_pass.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityUpPassBinding
 */
public final class ActivityUpPassBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordEditText pass1;

  @NonNull
  public final PasswordEditText pass2;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  private ActivityUpPassBinding(@NonNull ConstraintLayout rootView, @NonNull PasswordEditText pass1,
      @NonNull PasswordEditText pass2, @NonNull TextView sure, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3) {
    this.rootView = rootView;
    this.pass1 = pass1;
    this.pass2 = pass2;
    this.sure = sure;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only, and this
    // method attaches the view itself. With attachToParent true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_up_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpPassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that leaves the block still has id naming the
    // first missing view. Later views are never looked up.
    missingId: {
      id = R.id.pass1;
      PasswordEditText pass1 = (PasswordEditText) rootView.findViewById(id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.pass2;
      PasswordEditText pass2 = (PasswordEditText) rootView.findViewById(id);
      if (pass2 == null) {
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityUpPassBinding((ConstraintLayout) rootView, pass1, pass2, sure, t1, t2, t3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
