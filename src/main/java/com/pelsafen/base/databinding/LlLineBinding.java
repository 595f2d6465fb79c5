/*
 * Wraps the ll_line tree and exposes only its RelativeLayout root, with no child views to look up.
 * inflate builds the tree, attaches it only when attachToParent is true, and passes it to bind.
 * bind checks for null and casts.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class LlLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LlLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view and needs the parent
    // to be non-null.
    View root = inflater.inflate(R.layout.ll_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLineBinding bind(@NonNull View rootView) {
    // A run-time null check, because the @NonNull annotation does not enforce one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root view is not a RelativeLayout.
    return new LlLineBinding((RelativeLayout) rootView);
  }
}
