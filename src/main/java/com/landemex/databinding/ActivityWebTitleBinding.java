/*
 * Binds the activity_web_title layout, whose ConstraintLayout root holds a single FrameLayout
 * named container. The inflate overloads build the tree and delegate to bind. bind performs one
 * lookup and constructs the object only if it succeeds, otherwise it throws a NullPointerException
 * naming the id.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * @Description ViewBinding for activity_web_title.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityWebTitleBinding
 */
public final class ActivityWebTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityWebTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_web_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; if it is absent, the block is left and the error names
      // container's resource.
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ActivityWebTitleBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
