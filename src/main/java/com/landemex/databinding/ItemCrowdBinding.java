/*
 * Binds the item_crowd layout, whose root LinearLayoutCompat is also exposed as itemCrowd, with an
 * ImageView and a TextView found by id. inflate creates the tree and passes it to bind, which
 * checks the two lookups in order.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemCrowdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView im;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayoutCompat itemCrowd;

  @NonNull
  public final TextView tvCrowd;

  private ItemCrowdBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView im,
      @NonNull LinearLayoutCompat itemCrowd, @NonNull TextView tvCrowd) {
    this.rootView = rootView;
    this.im = im;
    this.itemCrowd = itemCrowd;
    this.tvCrowd = tvCrowd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrowdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrowdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crowd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with the one-argument inflate this branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrowdBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, so this step can never trigger the
      // error, only a ClassCastException.
      LinearLayoutCompat itemCrowd = (LinearLayoutCompat) rootView;

      // If im was found but tvCrowd is missing, id is R.id.tvCrowd when the block is left.
      id = R.id.tvCrowd;
      TextView tvCrowd = rootView.findViewById(id);
      if (tvCrowd == null) {
        break missingId;
      }

      return new ItemCrowdBinding((LinearLayoutCompat) rootView, im, itemCrowd, tvCrowd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
