/*
 * Wraps an inflated fragment_set_info4 view tree with a ConstraintLayout root and exposes nine
 * DrawableTextView fields, c1 to c9, plus an ImageView, a plain View and two TextViews, all as
 * public final fields. inflate builds the tree and passes it to bind. bind looks up all thirteen
 * ids in a fixed order, breaks out at the first one not found, and throws with that id's resource
 * name. The private constructor runs only when every lookup succeeds, so no field of a built
 * binding is null.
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

import com.hjq.widget.view.DrawableTextView;
import com.landemex.R;

public final class FragmentSetInfo4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView c1;

  @NonNull
  public final DrawableTextView c2;

  @NonNull
  public final DrawableTextView c3;

  @NonNull
  public final DrawableTextView c4;

  @NonNull
  public final DrawableTextView c5;

  @NonNull
  public final DrawableTextView c6;

  @NonNull
  public final DrawableTextView c7;

  @NonNull
  public final DrawableTextView c8;

  @NonNull
  public final DrawableTextView c9;

  @NonNull
  public final ImageView ivTx;

  /**
   * Typed as plain View, so bind accepts any view class under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  /**
   * Private; bind is its only caller, and bind passes views it has already checked for null.
   */
  private FragmentSetInfo4Binding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView c1, @NonNull DrawableTextView c2, @NonNull DrawableTextView c3,
      @NonNull DrawableTextView c4, @NonNull DrawableTextView c5, @NonNull DrawableTextView c6,
      @NonNull DrawableTextView c7, @NonNull DrawableTextView c8, @NonNull DrawableTextView c9,
      @NonNull ImageView ivTx, @NonNull View line, @NonNull TextView sure, @NonNull TextView t1) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.c9 = c9;
    this.ivTx = ivTx;
    this.line = line;
    this.sure = sure;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent, if any, only supplies LayoutParams for
    // the root. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_info4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetInfo4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.c1;
      // findViewById infers DrawableTextView here, so a view with id c1 of another class throws
      // ClassCastException at this line instead of the missing-view error.
      DrawableTextView c1 = rootView.findViewById(id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      DrawableTextView c2 = rootView.findViewById(id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      DrawableTextView c3 = rootView.findViewById(id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      DrawableTextView c4 = rootView.findViewById(id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      DrawableTextView c5 = rootView.findViewById(id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      DrawableTextView c6 = rootView.findViewById(id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      DrawableTextView c7 = rootView.findViewById(id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.c8;
      DrawableTextView c8 = rootView.findViewById(id);
      if (c8 == null) {
        break missingId;
      }

      id = R.id.c9;
      DrawableTextView c9 = rootView.findViewById(id);
      if (c9 == null) {
        break missingId;
      }

      id = R.id.iv_tx;
      ImageView ivTx = rootView.findViewById(id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass. The root cast comes last, so a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      return new FragmentSetInfo4Binding((ConstraintLayout) rootView, c1, c2, c3, c4, c5, c6, c7, c8,
          c9, ivTx, line, sure, t1);
    }
    // Example: if c1 to c8 resolve and c9 does not, id still holds R.id.c9, and the
    // NullPointerException message ends with its package:id/c9 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
