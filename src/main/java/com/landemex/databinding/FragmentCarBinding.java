/*
 * Binds the fragment_car layout, holding a FrameLayout, an ImageView and a SmartRefreshLayout from
 * the SmartRefresh library under a ConstraintLayout root. The inflate overloads create the tree
 * and call bind, which finds the three children by id in order. Only when all three exist does
 * bind build the immutable binding. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Description ViewBinding for fragment_car.xml (generated)
 * @导包路径 com.landemex.databinding.FragmentCarBinding
 */
public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView header;

  /**
   * Pull-to-refresh container; bind requires the view under this id to be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentCarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView header, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the view is attached in the next step, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is container, header, refresh. If header is absent, refresh is never searched
    // for and the error names header.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = (ImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A view of another type under this id makes the cast throw ClassCastException instead of
      // the missing-view error.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all lookups have passed.
      return new FragmentCarBinding((ConstraintLayout) rootView, container, header, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
