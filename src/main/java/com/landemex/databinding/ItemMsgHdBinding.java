/*
 * Holds typed references to the item_msg_hd layout: a ConstraintLayout root with a
 * ShapeableImageView and six TextViews. inflate creates the layout and passes it to bind, which
 * looks up im, info, name, question, question1, t1 and time in that order. The root is cast in the
 * middle of that sequence and stored both as the root and as itemHd. Binding stops at the first
 * absent id with a NullPointerException that names it.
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

public final class ItemMsgHdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView im;

  @NonNull
  public final TextView info;

  /**
   * bind sets this to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout itemHd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView time;

  private ItemMsgHdBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView im,
      @NonNull TextView info, @NonNull ConstraintLayout itemHd, @NonNull TextView name,
      @NonNull TextView question, @NonNull TextView question1, @NonNull TextView t1,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.im = im;
    this.info = info;
    this.itemHd = itemHd;
    this.name = name;
    this.question = question;
    this.question1 = question1;
    this.t1 = t1;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. If attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_msg_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHdBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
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

      // Placed after the im and info lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only once those two views are found, and before the remaining lookups
      // run.
      ConstraintLayout itemHd = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question1;
      TextView question1 = rootView.findViewById(id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six of them are TextViews, so
      // swapping two of them still compiles but binds the wrong views to the fields.
      return new ItemMsgHdBinding((ConstraintLayout) rootView, im, info, itemHd, name, question,
          question1, t1, time);
    }
    // The reported name is the id tried last. For example, a layout with question but no question1
    // produces a message ending in id/question1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
