/*
 * Gives typed access to the item_zx layout: a ConstraintLayout root with a ShapeableImageView, a
 * DrawableTextView and four TextViews. Both inflate overloads inflate the layout and call bind.
 * bind resolves the children in a fixed order and throws at the first absent id. The root is
 * exposed both through getRoot and as itemNew, so callers may use either.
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
import com.hjq.widget.view.DrawableTextView;
import com.landemex.R;

public final class ItemZxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView im;

  /**
   * Refers to the same view as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout itemNew;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final DrawableTextView look;

  @NonNull
  public final TextView name;

  private ItemZxBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView im,
      @NonNull ConstraintLayout itemNew, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull DrawableTextView look, @NonNull TextView name) {
    this.rootView = rootView;
    this.im = im;
    this.itemNew = itemNew;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.look = look;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not parent. parent still supplies
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.im;
      ShapeableImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // Comes after the im lookup and changes no id. A non-ConstraintLayout root throws
      // ClassCastException here unless im was already missing.
      ConstraintLayout itemNew = (ConstraintLayout) rootView;

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.look;
      // A view with this id that is not a DrawableTextView fails with ClassCastException on
      // assignment, not with the missing-view error.
      DrawableTextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemZxBinding((ConstraintLayout) rootView, im, itemNew, label1, label2, label3,
          look, name);
    }
    // id keeps the lookup that failed. For example, if label2 and name are both absent, label2 is
    // reported, since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
