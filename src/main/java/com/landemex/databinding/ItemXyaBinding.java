/*
 * Gives typed access to the item_xya layout: a ConstraintLayout root with one ImageView and eight
 * TextViews. Both inflate paths create the views and pass the root to bind. bind looks up the
 * image first, then casts the root, then finds the text views in declaration order. The first
 * absent id stops the binding with an exception, so every public field of a returned binding is
 * non-null.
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

public final class ItemXyaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView im;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout itemXya;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView time;

  private ItemXyaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im,
      @NonNull ConstraintLayout itemXya, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView state, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView time) {
    this.rootView = rootView;
    this.im = im;
    this.itemXya = itemXya;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.state = state;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; attaching, when
    // asked, is done by addView afterwards. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_xya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXyaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.im;
      // This lookup runs before the root cast. A missing im is therefore reported even when the
      // root has the wrong type.
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // No id changes here. A root that is not a ConstraintLayout throws ClassCastException rather
      // than the missing-view NullPointerException.
      ConstraintLayout itemXya = (ConstraintLayout) rootView;

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All nine child lookups have returned non-null by this point.
      return new ItemXyaBinding((ConstraintLayout) rootView, im, itemXya, num1, num2, num3, state,
          t1, t2, t3, time);
    }
    // Only a break leads here, with id left at the failed lookup. For example, a layout without t2
    // or time reports t2, because t2 is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
