/*
 * Wraps the activity_wx_pay_entry layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate builds the tree and bind wraps it.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * @Description ViewBinding for activity_wx_pay_entry.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityWxPayEntryBinding
 */
public final class ActivityWxPayEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWxPayEntryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_wx_pay_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayEntryBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is bind's only guard. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new ActivityWxPayEntryBinding((LinearLayout) rootView);
  }
}
