/*
 * Gives typed access to the item_xz layout: a ConstraintLayout root holding an ImageView and four
 * TextViews. Either inflate overload produces the hierarchy and passes the root to bind. bind
 * finds the children in a fixed order and stops at the first missing one. The root is reachable
 * both via getRoot and the itemXz field.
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

public final class ItemXzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView im4;

  /**
   * Holds the same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout itemXz;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num44;

  @NonNull
  public final TextView state4;

  @NonNull
  public final TextView time4;

  private ItemXzBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im4,
      @NonNull ConstraintLayout itemXz, @NonNull TextView num4, @NonNull TextView num44,
      @NonNull TextView state4, @NonNull TextView time4) {
    this.rootView = rootView;
    this.im4 = im4;
    this.itemXz = itemXz;
    this.num4 = num4;
    this.num44 = num44;
    this.state4 = state4;
    this.time4 = time4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root that bind expects. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_xz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXzBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.im4;
      ImageView im4 = rootView.findViewById(id);
      if (im4 == null) {
        break missingId;
      }

      // Unlike the lookups, this cast sets no id. A wrong root type gives ClassCastException
      // rather than the missing-view message.
      ConstraintLayout itemXz = (ConstraintLayout) rootView;

      id = R.id.num4;
      TextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num44;
      TextView num44 = rootView.findViewById(id);
      if (num44 == null) {
        break missingId;
      }

      id = R.id.state4;
      TextView state4 = rootView.findViewById(id);
      if (state4 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      return new ItemXzBinding((ConstraintLayout) rootView, im4, itemXz, num4, num44, state4, time4);
    }
    // Only the breaks above lead here. With num4 and num44 both absent, id is R.id.num4, so num4
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
