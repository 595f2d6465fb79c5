/*
 * Binds the activity_my_bing layout to a SlidingTabLayout named tabs and a ViewPager under a
 * LinearLayoutCompat root. inflate produces the tree and passes it to bind. bind looks up the two
 * children in that order and wraps them with the root. It throws as soon as one is absent.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.R;

public final class ActivityMyBingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyBingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; since attach is false it is only used for layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_my_bing, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBingBinding bind(@NonNull View rootView) {
    int id;
    // tabs is checked before viewPager, so when both are absent the exception names tabs.
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here.
      return new ActivityMyBingBinding((LinearLayoutCompat) rootView, tabs, viewPager);
    }
    // id still holds the failing lookup's id, which getResourceName converts into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
