/*
 * Binds the item_guid layout: a RelativeLayout root, also exposed as itemGuid, plus an ImageView
 * and a TextView found by id. inflate builds the tree and hands it to bind, where both lookups
 * must succeed before any instance exists.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView im;

  /**
   * Refers to the same view as rootView, so getRoot and itemGuid return one object.
   */
  @NonNull
  public final RelativeLayout itemGuid;

  @NonNull
  public final TextView tv;

  private ItemGuidBinding(@NonNull RelativeLayout rootView, @NonNull ImageView im,
      @NonNull RelativeLayout itemGuid, @NonNull TextView tv) {
    this.rootView = rootView;
    this.im = im;
    this.itemGuid = itemGuid;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guid, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so it needs no null check and cannot set id for
      // the error.
      RelativeLayout itemGuid = (RelativeLayout) rootView;

      // This is the second and last lookup; if the view is missing, id is R.id.tv when the block
      // exits.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemGuidBinding((RelativeLayout) rootView, im, itemGuid, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
