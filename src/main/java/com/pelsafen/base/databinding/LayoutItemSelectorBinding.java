/*
 * Wraps the layout_item_selector tree, whose root is itself a TextView. rootView and selectorName
 * refer to the same object, so setting text on selectorName changes the root view. inflate builds
 * the view and passes it to bind, which needs no id lookup.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class LayoutItemSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectorName;

  private LayoutItemSelectorBinding(@NonNull TextView rootView, @NonNull TextView selectorName) {
    this.rootView = rootView;
    this.selectorName = selectorName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectorBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException named rootView, whatever the annotation
    // says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is nothing to find by id: the root is the selector text, and the cast needs it to be a
    // TextView.
    TextView selectorName = (TextView) rootView;

    // The same view is passed as both the root and selectorName.
    return new LayoutItemSelectorBinding(selectorName, selectorName);
  }
}
