/*
 * Wraps an inflated fragment_set_info2 view tree with a LinearLayout root and exposes one
 * LinearLayout and two TextViews as public final fields. inflate builds the tree and passes it to
 * bind, which looks up ll_ms, time and tx_finish in that order. It throws with the first missing
 * id's name before any binding is built.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class FragmentSetInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txFinish;

  private FragmentSetInfo2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMs,
      @NonNull TextView time, @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.llMs = llMs;
    this.time = time;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's LayoutParams, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_set_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All three ids are required, and lookups stop at the first failure; for example, if time is
    // missing, tx_finish is never looked up.
    missingId: {
      id = R.id.ll_ms;
      LinearLayout llMs = rootView.findViewById(id);
      if (llMs == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tx_finish;
      TextView txFinish = rootView.findViewById(id);
      if (txFinish == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type throws ClassCastException, not
      // the missing-view error.
      return new FragmentSetInfo2Binding((LinearLayout) rootView, llMs, time, txFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
