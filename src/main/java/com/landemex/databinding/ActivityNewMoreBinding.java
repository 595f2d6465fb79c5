/*
 * Binds the activity_new_more layout, whose ConstraintLayout root holds six views looked up by id:
 * back, leftText, ll, search, a SlidingTabLayout named tabs and a ViewPager. inflate produces the
 * tree from the layout and hands it to bind. bind resolves the children in that order and stops at
 * the first one that is absent. The resulting holder keeps the views in public final fields and
 * the root behind getRoot, with no other state.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.R;

public final class ActivityNewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances only come from bind; the argument order there must match this parameter
   * list or views land in the wrong fields.
   */
  private ActivityNewMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView leftText, @NonNull LinearLayoutCompat ll, @NonNull ImageView search,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.leftText = leftText;
    this.ll = ll;
    this.search = search;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_more, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMoreBinding bind(@NonNull View rootView) {
    int id;
    // If back and leftText resolve but ll does not, id is R.id.ll when the break runs, and search,
    // tabs and viewPager are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = (LinearLayoutCompat) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The cast expects the view under this id to be a SlidingTabLayout; a view of another type
      // throws ClassCastException instead of taking the missing-view path.
      SlidingTabLayout tabs = (SlidingTabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityNewMoreBinding((ConstraintLayout) rootView, back, leftText, ll, search,
          tabs, viewPager);
    }
    // id names the first child not found, so the message reports exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
