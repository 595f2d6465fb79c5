/*
 * Binds a layout rooted in a ConstraintLayout that holds an image, a LinearLayoutCompat, two
 * TextViews and a ViewPager, and gives each one a typed public field. Both inflate methods lead
 * into bind, so a single place checks that every view exists. After that the instance only hands
 * out those references and never looks them up again.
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

import com.landemex.R;

public final class FragmentFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imTop;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imTop,
      @NonNull LinearLayoutCompat ll, @NonNull TextView tab1, @NonNull TextView tab2,
      @NonNull ViewPager viewPager) {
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
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that bind receives the layout's own root. The optional
    // addView that follows is the only step that attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block before any object is built, so the code after it runs only on a
    // failed lookup, with id still holding the view that was not found. For example, if imTop and
    // ll resolve but tab1 does not, the exception names tab1, and tab2 and viewPager are never
    // searched.
    missingId: {
      id = R.id.imTop;
      ImageView imTop = rootView.findViewById(id);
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

      // The cast assumes rootView is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all five lookups have succeeded.
      return new FragmentFoodBinding((ConstraintLayout) rootView, imTop, ll, tab1, tab2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
