package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * Binds activity_select_like (the interest picker): likeRe, submit under a LinearLayout root.
 * Every view is required, so no field is ever null.
 */
public final class ActivitySelectLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView likeRe;

  @NonNull
  public final TextView submit;

  private ActivitySelectLikeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView likeRe,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.likeRe = likeRe;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLikeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.likeRe;
      RecyclerView likeRe = rootView.findViewById(id);
      if (likeRe == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // ClassCastException if the top element is not a LinearLayout.
      return new ActivitySelectLikeBinding((LinearLayout) rootView, likeRe, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
