/*
 * Holds typed references to the item_learn_two_info layout: a ConstraintLayout root with a
 * Material Components ShapeableImageView im and the TextViews look and name. inflate creates the
 * layout and delegates to bind, which checks im, then casts the root, then checks look and name.
 * The first absent id stops binding with a NullPointerException naming it. itemLearn refers to the
 * root itself.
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

public final class ItemLearnTwoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView im;

  /**
   * Filled with the root in bind, so it is the same view as getRoot(), not a child found by id.
   */
  @NonNull
  public final ConstraintLayout itemLearn;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView name;

  private ItemLearnTwoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView im, @NonNull ConstraintLayout itemLearn, @NonNull TextView look,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.im = im;
    this.itemLearn = itemLearn;
    this.look = look;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnTwoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnTwoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes layout parameters. The explicit
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_learn_two_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnTwoInfoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im;
      // The declared type sets the cast applied to the generic findViewById result. A view with id
      // im that is not a ShapeableImageView throws ClassCastException rather than being reported
      // as missing.
      ShapeableImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // Runs after im is found. A root of any other class fails here before look and name are
      // checked.
      ConstraintLayout itemLearn = (ConstraintLayout) rootView;

      id = R.id.look;
      TextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemLearnTwoInfoBinding((ConstraintLayout) rootView, im, itemLearn, look, name);
    }
    // Example: if look and name are both absent, the first break happens while id equals
    // R.id.look, so look is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
