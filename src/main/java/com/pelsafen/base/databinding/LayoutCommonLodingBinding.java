/*
 * Wraps the layout_common_loding tree, whose FrameLayout root is the only view it exposes, with no
 * children looked up by id. inflate builds the tree, attaches it only when asked, and passes it to
 * bind. bind rejects null and casts the root.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class LayoutCommonLodingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCommonLodingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.layout_common_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLodingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check turns a null into a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root view is not a FrameLayout.
    return new LayoutCommonLodingBinding((FrameLayout) rootView);
  }
}
