/*
 * Gives typed access to the item_xyang layout: a ConstraintLayout root with one ImageView and four
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * children by id in a fixed order and throws at the first one missing. The root is exposed both
 * through getRoot and as itemXyang.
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

public final class ItemXyangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView im2;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout itemXyang;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num22;

  @NonNull
  public final TextView state2;

  @NonNull
  public final TextView time2;

  private ItemXyangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im2,
      @NonNull ConstraintLayout itemXyang, @NonNull TextView num2, @NonNull TextView num22,
      @NonNull TextView state2, @NonNull TextView time2) {
    this.rootView = rootView;
    this.im2 = im2;
    this.itemXyang = itemXyang;
    this.num2 = num2;
    this.num22 = num22;
    this.state2 = state2;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXyangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXyangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater returning the layout root instead of parent. parent
    // must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_xyang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXyangBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.im2;
      ImageView im2 = rootView.findViewById(id);
      if (im2 == null) {
        break missingId;
      }

      // Cast without a lookup or id change. A root of another type fails with ClassCastException,
      // not the error below.
      ConstraintLayout itemXyang = (ConstraintLayout) rootView;

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num22;
      TextView num22 = rootView.findViewById(id);
      if (num22 == null) {
        break missingId;
      }

      id = R.id.state2;
      TextView state2 = rootView.findViewById(id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      return new ItemXyangBinding((ConstraintLayout) rootView, im2, itemXyang, num2, num22, state2,
          time2);
    }
    // id is the first lookup that came back null. If state2 and time2 are both missing, the
    // message names state2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
