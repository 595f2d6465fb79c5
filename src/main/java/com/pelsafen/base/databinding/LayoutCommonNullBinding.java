/*
 * Wraps the layout_common_null tree and exposes only its RelativeLayout root, with no child views
 * found by id. inflate creates the tree, attaches it to the parent only when attachToParent is
 * true, and hands it to bind. bind checks for null and casts.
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

public final class LayoutCommonNullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutCommonNullBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the addView call below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_common_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNullBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not block a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root view to be a RelativeLayout, or the cast throws.
    return new LayoutCommonNullBinding((RelativeLayout) rootView);
  }
}
