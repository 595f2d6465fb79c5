/*
 * Gives typed, non-null references to the views of the activity_health_info layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, and bind can also be
 * called on a tree built elsewhere. bind looks up eleven required children by id in a fixed order.
 * It throws at the first one that is absent, so every instance holds a complete set, and getRoot
 * returns the bound root as a ConstraintLayout.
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

public final class ActivityHealthInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView ti1;

  @NonNull
  public final TextView ti2;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. Several parameters
   * share a type, so the argument order in bind must match this list exactly.
   */
  private ActivityHealthInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull ImageView line,
      @NonNull ImageView line2, @NonNull ImageView line3, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView ti1, @NonNull TextView ti2) {
    this.rootView = rootView;
    this.im = im;
    this.info1 = info1;
    this.info2 = info2;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.ti1 = ti1;
    this.ti2 = ti2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, but attach stays false so that inflate returns the
    // layout root, not the parent, for bind to use. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_health_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. For
      // example, if im is found and info1 is not, id holds R.id.info1 and the lookups for info2
      // through ti2 never run.
      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = rootView.findViewById(id);
      if (line3 == null) {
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

      id = R.id.ti1;
      TextView ti1 = rootView.findViewById(id);
      if (ti1 == null) {
        break missingId;
      }

      id = R.id.ti2;
      TextView ti2 = rootView.findViewById(id);
      if (ti2 == null) {
        break missingId;
      }

      // Casts the root itself: if the layout's root is not a ConstraintLayout, this throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityHealthInfoBinding((ConstraintLayout) rootView, im, info1, info2, line,
          line2, line3, t1, t2, t3, ti1, ti2);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the missing view, for example ending in id/info1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
