/*
 * Wraps the layout_xt_head layout, which exposes no children, so the binding holds only its
 * LinearLayout root. Both inflate overloads end in bind, which rejects a null root and casts it.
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

public final class LayoutXtHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutXtHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXtHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXtHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_xt_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXtHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made. A root that is not a LinearLayout fails with ClassCastException.
    return new LayoutXtHeadBinding((LinearLayout) rootView);
  }
}
