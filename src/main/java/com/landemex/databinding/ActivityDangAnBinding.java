/*
 * Gives typed access to the activity_dang_an layout: a ConstraintLayout root holding two
 * TextViews, a LinearLayoutCompat, a SlidingTabLayout from com.flyco.tablayout and a ViewPager.
 * inflate produces a detached tree, attaches it when asked, and calls bind. bind finds the five
 * children in declaration order and builds the instance only when all are present. The tabs and
 * viewPager fields are handed over unconnected; nothing here links the tab strip to the pager.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.R;

/** Разметка для com.landemex:layout/activity_dang_an. */
@SuppressWarnings("Unused")
public final class ActivityDangAnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDevice;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView numInput;

  /**
   * Its declared type is SlidingTabLayout, so the view with ID tabs must be that class; any other
   * type fails in bind with ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDangAnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addDevice,
      @NonNull LinearLayoutCompat ll, @NonNull TextView numInput, @NonNull SlidingTabLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.ll = ll;
    this.numInput = numInput;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout attributes are resolved against it. The
    // false flag keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.activity_dang_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangAnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    // spotless:off
    int id;
    missingId: {
      id = R.id.addDevice;
      TextView addDevice = rootView.findViewById(id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.numInput;
      TextView numInput = rootView.findViewById(id);
      if (numInput == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no field of the new instance is null.
      return new ActivityDangAnBinding((ConstraintLayout) rootView, addDevice, ll, numInput, tabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
