/*
 * Wraps an inflated fragment_my_bing view tree, whose root must be a NestedScrollView, and exposes
 * a TextView and two RecyclerViews as public final fields. inflate builds the tree and hands it to
 * bind, and bind looks up the three ids in order. It then either constructs the binding or throws,
 * naming the first missing id.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class FragmentMyBingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView labels;

  @NonNull
  public final RecyclerView rc;

  private FragmentMyBingBinding(@NonNull NestedScrollView rootView, @NonNull TextView info,
      @NonNull RecyclerView labels, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.info = info;
    this.labels = labels;
    this.rc = rc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and a parent, when given, only supplies
    // LayoutParams. addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_bing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set, so if info and labels resolve but rc does not,
    // the message names rc's id.
    missingId: {
      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.labels;
      RecyclerView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a NestedScrollView fails with
      // ClassCastException, not the missing-view message.
      return new FragmentMyBingBinding((NestedScrollView) rootView, info, labels, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
