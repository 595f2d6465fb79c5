/*
 * Binds the activity_coin_gz layout, whose only bound view is its NestedScrollView root. bind
 * looks nothing up: it casts the given view and stores it as both rootView and main.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/** Разметка для com.landemex:layout/activity_coin_gz. */
@SuppressWarnings("Unused")
public final class ActivityCoinGzBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView main;

  private ActivityCoinGzBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coin_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinGzBinding bind(@NonNull View rootView) {
    // The explicit check names rootView in the exception, since casting null would succeed and
    // store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and rootView end up as the same object, so getRoot() and main can be used
    // interchangeably. A root of another class throws ClassCastException here.
    NestedScrollView main = (NestedScrollView) rootView;

    return new ActivityCoinGzBinding((NestedScrollView) rootView, main);
  }
}
