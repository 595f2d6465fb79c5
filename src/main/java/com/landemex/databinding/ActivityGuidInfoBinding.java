/*
 * Binds the activity_guid_info layout: a ConstraintLayout root with a ShapeableImageView, a
 * LinearLayoutCompat, two TextViews named tab1 and tab2, and a ViewPager. inflate creates the tree
 * and forwards it to bind. bind resolves the five IDs in order and constructs the instance only
 * when every one is present; otherwise it throws with the missing ID's resource name. The two tab
 * TextViews and the pager are stored independently, with no link between them set up here.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

/** Разметка для com.landemex:layout/activity_guid_info. */
@SuppressWarnings("Unused")
public final class ActivityGuidInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library, and the view at imTop must be
   * of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imTop;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuidInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imTop, @NonNull LinearLayoutCompat ll, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imTop = imTop;
    this.ll = ll;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guid_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    // spotless:off
    int id;
    missingId: {
      id = R.id.imTop;
      ShapeableImageView imTop = rootView.findViewById(id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuidInfoBinding((ConstraintLayout) rootView, imTop, ll, tab1, tab2,
          viewPager);
    }
    // If the root lacks, say, tab2, id still holds R.id.tab2 at the break, and the message ends
    // with com.landemex:id/tab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
