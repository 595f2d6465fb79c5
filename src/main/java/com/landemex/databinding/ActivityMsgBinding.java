/*
 * Binds the activity_msg layout to typed references to its views. inflate builds the view tree
 * from that layout and hands it to bind, which looks up eleven child views by id. bind stops at
 * the first absent view; otherwise it passes all of them with the root to the private constructor.
 * Callers read the public final view fields and use getRoot as the content view. Each instance
 * holds references into one inflated tree and no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ActivityMsgBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as the layout's outer LinearLayoutCompat; it is kept private
   * and is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final ImageView ivTx1;

  @NonNull
  public final ConstraintLayout m1;

  @NonNull
  public final ConstraintLayout m2;

  @NonNull
  public final ConstraintLayout m3;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this private constructor, so every field it sets holds a view already
   * confirmed non-null.
   */
  private ActivityMsgBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView im1,
      @NonNull ImageView im2, @NonNull ImageView im3, @NonNull ImageView ivTx,
      @NonNull ImageView ivTx1, @NonNull ConstraintLayout m1, @NonNull ConstraintLayout m2,
      @NonNull ConstraintLayout m3, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.ivTx = ivTx;
    this.ivTx1 = ivTx1;
    this.m1 = m1;
    this.m2 = m2;
    this.m3 = m3;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false leaves it
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the returned view
    // is the layout root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, with im1 and im2 found but im3 absent, id is R.id.im3 and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.im1;
      ImageView im1 = (ImageView) rootView.findViewById(id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = (ImageView) rootView.findViewById(id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = (ImageView) rootView.findViewById(id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.iv_tx;
      ImageView ivTx = (ImageView) rootView.findViewById(id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.iv_tx1;
      ImageView ivTx1 = (ImageView) rootView.findViewById(id);
      if (ivTx1 == null) {
        break missingId;
      }

      id = R.id.m1;
      ConstraintLayout m1 = (ConstraintLayout) rootView.findViewById(id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m2;
      ConstraintLayout m2 = (ConstraintLayout) rootView.findViewById(id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m3;
      ConstraintLayout m3 = (ConstraintLayout) rootView.findViewById(id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a LinearLayoutCompat, so bind
      // only accepts trees whose root has that type.
      return new ActivityMsgBinding((LinearLayoutCompat) rootView, im1, im2, im3, ivTx, ivTx1, m1,
          m2, m3, tv, tv1, tv2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
