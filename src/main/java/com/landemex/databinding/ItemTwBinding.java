/*
 * Gives typed access to the item_tw layout: a ConstraintLayout root holding one ImageView and four
 * TextViews. The inflate overloads build the hierarchy and pass its root to bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent. The root is kept twice,
 * once behind getRoot and once in the public itemTw field.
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

public final class ItemTwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView im5;

  /**
   * This is the same object as rootView; bind fills both from the layout root.
   */
  @NonNull
  public final ConstraintLayout itemTw;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num55;

  @NonNull
  public final TextView state5;

  @NonNull
  public final TextView time5;

  private ItemTwBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im5,
      @NonNull ConstraintLayout itemTw, @NonNull TextView num5, @NonNull TextView num55,
      @NonNull TextView state5, @NonNull TextView time5) {
    this.rootView = rootView;
    this.im5 = im5;
    this.itemTw = itemTw;
    this.num5 = num5;
    this.num55 = num55;
    this.state5 = state5;
    this.time5 = time5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs, rather than
    // the parent. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_tw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.im5;
      ImageView im5 = rootView.findViewById(id);
      if (im5 == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this step sets no id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout itemTw = (ConstraintLayout) rootView;

      id = R.id.num5;
      TextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num55;
      TextView num55 = rootView.findViewById(id);
      if (num55 == null) {
        break missingId;
      }

      id = R.id.state5;
      TextView state5 = rootView.findViewById(id);
      if (state5 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      return new ItemTwBinding((ConstraintLayout) rootView, im5, itemTw, num5, num55, state5, time5);
    }
    // Only a break reaches this line. id still holds the last id tried, so if num5 and time5 are
    // both absent, the message names num5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
