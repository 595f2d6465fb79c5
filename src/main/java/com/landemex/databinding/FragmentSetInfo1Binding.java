/*
 * Wraps an inflated fragment_set_info1 view tree with a RelativeLayout root and exposes two
 * ImageButtons, three LinearLayouts, three TextViews and the root itself as public final fields.
 * inflate builds the tree and passes it to bind, which looks up each required id in order. It
 * throws, naming the first id not found, before any binding is made. The field rl is not found by
 * id: bind takes it from the root, so rl and getRoot() return the same object.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class FragmentSetInfo1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgMan;

  @NonNull
  public final ImageButton imgNv;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final LinearLayout llNan;

  @NonNull
  public final LinearLayout llNv;

  /**
   * Holds the same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView textNan;

  @NonNull
  public final TextView textNv;

  private FragmentSetInfo1Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgMan,
      @NonNull ImageButton imgNv, @NonNull LinearLayout llMs, @NonNull LinearLayout llNan,
      @NonNull LinearLayout llNv, @NonNull RelativeLayout rl, @NonNull TextView sure,
      @NonNull TextView textNan, @NonNull TextView textNv) {
    this.rootView = rootView;
    this.imgMan = imgMan;
    this.imgNv = imgNv;
    this.llMs = llMs;
    this.llNan = llNan;
    this.llNv = llNv;
    this.rl = rl;
    this.sure = sure;
    this.textNan = textNan;
    this.textNv = textNv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets false, so attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetInfo1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_man;
      ImageButton imgMan = rootView.findViewById(id);
      if (imgMan == null) {
        break missingId;
      }

      id = R.id.img_nv;
      ImageButton imgNv = rootView.findViewById(id);
      if (imgNv == null) {
        break missingId;
      }

      id = R.id.ll_ms;
      LinearLayout llMs = rootView.findViewById(id);
      if (llMs == null) {
        break missingId;
      }

      id = R.id.ll_nan;
      LinearLayout llNan = rootView.findViewById(id);
      if (llNan == null) {
        break missingId;
      }

      id = R.id.ll_nv;
      LinearLayout llNv = rootView.findViewById(id);
      if (llNv == null) {
        break missingId;
      }

      // No lookup happens here, so rl can never cause the missing-view error. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before sure, text_nan and text_nv are
      // looked up.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text_nan;
      TextView textNan = rootView.findViewById(id);
      if (textNan == null) {
        break missingId;
      }

      id = R.id.text_nv;
      TextView textNv = rootView.findViewById(id);
      if (textNv == null) {
        break missingId;
      }

      return new FragmentSetInfo1Binding((RelativeLayout) rootView, imgMan, imgNv, llMs, llNan,
          llNv, rl, sure, textNan, textNv);
    }
    // Example: if img_man and img_nv resolve but ll_ms does not, id holds R.id.ll_ms, and
    // getResourceName gives its package:id/ll_ms name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
