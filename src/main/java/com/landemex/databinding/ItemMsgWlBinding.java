/*
 * Holds typed references to the item_msg_wl layout: a ConstraintLayout root with an ImageView im
 * and the TextViews name, order, state and time. inflate creates the layout and delegates to bind,
 * which checks im, casts the root, and then checks the four text views in order. The first absent
 * id aborts binding with a NullPointerException naming it. itemWl is the root itself.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemMsgWlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView im;

  /**
   * Filled with the root view in bind, so it is the same object returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout itemWl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  private ItemMsgWlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im,
      @NonNull ConstraintLayout itemWl, @NonNull TextView name, @NonNull TextView order,
      @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.im = im;
    this.itemWl = itemWl;
    this.name = name;
    this.order = order;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. Attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_msg_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgWlBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // The cast runs after im is found. A root that is not a ConstraintLayout throws
      // ClassCastException here, before name, order, state and time are checked.
      ConstraintLayout itemWl = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // name, order, state and time are all TextViews, so their argument order must match the
      // constructor exactly. A swap still compiles but puts views in the wrong fields.
      return new ItemMsgWlBinding((ConstraintLayout) rootView, im, itemWl, name, order, state, time);
    }
    // Example: if order and time are both absent, the break happens while id equals R.id.order, so
    // only order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
