/*
 * Wraps the item_input layout, whose root is itself a TextView, in a binding object. Every inflate
 * path ends in bind, and bind does no child lookup, so the missing-view error used by the other
 * bindings never arises here.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemInputBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView xt;

  private ItemInputBinding(@NonNull TextView rootView, @NonNull TextView xt) {
    this.rootView = rootView;
    this.xt = xt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputBinding bind(@NonNull View rootView) {
    // Nothing dereferences rootView before the casts, and casting null does not throw. Without
    // this check, a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // xt is the root itself, so xt and getRoot() are the same TextView. A root of any other class
    // fails here with ClassCastException.
    TextView xt = (TextView) rootView;

    return new ItemInputBinding((TextView) rootView, xt);
  }
}
