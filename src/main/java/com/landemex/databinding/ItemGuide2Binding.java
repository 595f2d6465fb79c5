/*
 * Binds the item_guide2 layout: a ConstraintLayout root, also exposed as itemZy, with a
 * ShapeableImageView and two TextViews found by id. inflate creates the tree and always ends in
 * bind. bind runs three lookups and one root assignment in field order and throws for the first
 * missing child.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

public final class ItemGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView im;

  @NonNull
  public final TextView info;

  /**
   * Same object as rootView, held under a second field.
   */
  @NonNull
  public final ConstraintLayout itemZy;

  @NonNull
  public final TextView name;

  private ItemGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView im,
      @NonNull TextView info, @NonNull ConstraintLayout itemZy, @NonNull TextView name) {
    this.rootView = rootView;
    this.im = im;
    this.info = info;
    this.itemZy = itemZy;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so that bind receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuide2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.im;
      ShapeableImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // Sits between the info and name lookups but needs no check, since the root is always
      // present; only a root that is not a ConstraintLayout makes it fail, with
      // ClassCastException.
      ConstraintLayout itemZy = (ConstraintLayout) rootView;

      // If im and info exist but name does not, id is R.id.name when the block exits.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemGuide2Binding((ConstraintLayout) rootView, im, info, itemZy, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
