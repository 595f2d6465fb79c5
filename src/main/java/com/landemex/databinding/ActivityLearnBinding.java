/*
 * Gives typed, non-null references to the seven views the activity_learn layout must contain,
 * including a BGABanner, a SlidingTabLayout and a ViewPager. The inflate overloads build the tree
 * and pass its root to bind. bind checks each view by id in a fixed order and throws on the first
 * absent one, so an instance always carries all seven.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.R;

public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView search;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLearnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BGABanner banner, @NonNull RelativeLayout ll, @NonNull ImageView more,
      @NonNull TextView search, @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.ll = ll;
    this.more = more;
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
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go back, banner, ll, more, search, tabs, viewPager. If banner is absent, id holds
      // R.id.banner at the break and the later views are not searched.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      // A view with this id that is not a SlidingTabLayout throws ClassCastException at this
      // assignment rather than being reported as missing.
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new ActivityLearnBinding((ConstraintLayout) rootView, back, banner, ll, more, search,
          tabs, viewPager);
    }
    // Builds the message from the resource name of the id held at the break, so it ends in id/
    // followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
