/*
 * Binds the fragment_xt layout: its root LinearLayoutCompat, plus a RecyclerView and a
 * PageRefreshLayout found under it by id. inflate creates the view tree and always finishes
 * through bind, so both entry points check the same children in the same order.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.PageRefreshLayout;
import com.landemex.R;

public final class FragmentXtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView XTDataList;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private FragmentXtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView XTDataList, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.XTDataList = XTDataList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for the root from it, even though
    // attaching waits for the step below.
    View root = inflater.inflate(R.layout.fragment_xt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXtBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The list is checked before refreshLayout, so if both are absent the error names XTDataList.
    missingId: {
      id = R.id.XTDataList;
      RecyclerView XTDataList = rootView.findViewById(id);
      if (XTDataList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded, so no field of the result is null.
      return new FragmentXtBinding((LinearLayoutCompat) rootView, XTDataList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; the message carries the
    // resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
