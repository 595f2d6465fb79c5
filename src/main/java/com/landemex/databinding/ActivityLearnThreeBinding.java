/*
 * Binds the six child views of activity_learn_three, including a SlidingTabLayout and a ViewPager,
 * to non-null public fields on a ConstraintLayout root. Both inflate overloads inflate the layout
 * and delegate to bind. bind performs every lookup before it builds the object, so a caller gets
 * either a fully populated binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.R;

public final class ActivityLearnThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after every reference has been checked for null.
   */
  private ActivityLearnThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView leftText, @NonNull ConstraintLayout ll, @NonNull TextView rightText,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.leftText = leftText;
    this.ll = ll;
    this.rightText = rightText;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated standalone, and the caller must place getRoot into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added below, so this method
    // returns the inflated root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_learn_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnThreeBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so a break leaves id naming the view that was
    // not found. Ids are checked in declared field order, and only the first absent one is
    // reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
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

      return new ActivityLearnThreeBinding((ConstraintLayout) rootView, back, leftText, ll,
          rightText, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
