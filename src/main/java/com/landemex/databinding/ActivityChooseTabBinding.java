/*
 * Binds the activity_choose_tab layout, whose ConstraintLayout root holds an ImageView, a
 * RecyclerView, three TextViews and a second ConstraintLayout. Callers either inflate, which
 * builds the tree and delegates to bind, or call bind on a tree they already have. Both paths end
 * in the private constructor, which stores the six children and the root. The lookups in bind run
 * in a fixed order, and the first ID not found stops the rest and is named in the thrown
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/** Разметка для com.landemex:layout/activity_choose_tab. */
@SuppressWarnings("Unused")
public final class ActivityChooseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView labels;

  @NonNull
  public final TextView leftText;

  /**
   * Shares the ConstraintLayout type with the root, but getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  private ActivityChooseTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView labels, @NonNull TextView leftText, @NonNull ConstraintLayout ll,
      @NonNull TextView sure, @NonNull TextView t1) {
    this.rootView = rootView;
    this.back = back;
    this.labels = labels;
    this.leftText = leftText;
    this.ll = ll;
    this.sure = sure;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_tab, parent, false);
    if (attachToParent) {
      // Adds the root only after inflating with the attach flag false. This way bind always
      // receives the layout's own root rather than the parent that inflate would return when
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    // spotless:off
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.labels;
      RecyclerView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = rootView.findViewById(id);
      if (ll == null) {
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

      // Runs only after all six lookups succeed. The root is cast rather than searched, so a root
      // of another class throws ClassCastException here.
      return new ActivityChooseTabBinding((ConstraintLayout) rootView, back, labels, leftText, ll,
          sure, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
