/*
 * Binds the item_bingzheng layout: a RelativeLayout root with one TextView, bz, found by id.
 * inflate goes through bind, so a tree lacking bz fails the same way whether it was freshly
 * inflated or passed in.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemBingzhengBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bz;

  private ItemBingzhengBinding(@NonNull RelativeLayout rootView, @NonNull TextView bz) {
    this.rootView = rootView;
    this.bz = bz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemBingzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bingzheng, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingzhengBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // With a single lookup, the only id that can reach the error below is R.id.bz.
    missingId: {
      id = R.id.bz;
      TextView bz = rootView.findViewById(id);
      if (bz == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other layout class.
      return new ItemBingzhengBinding((RelativeLayout) rootView, bz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
