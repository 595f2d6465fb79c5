/*
 * Wraps the layout_common_splash tree, a FrameLayout root that holds the launch image view.
 * inflate builds the tree and sends it to bind. bind finds launch by id and throws with the
 * missing id's name when it is absent, so a returned binding always holds both views.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class LayoutCommonSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView launch;

  private LayoutCommonSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView launch) {
    this.rootView = rootView;
    this.launch = launch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only shapes layout params; when attachToParent is true,
    // addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_common_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSplashBinding bind(@NonNull View rootView) {
    int id;
    // A missing launch view breaks out of this block to the throw, and id still names it.
    missingId: {
      id = R.id.launch;
      ImageView launch = rootView.findViewById(id);
      if (launch == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutCommonSplashBinding((FrameLayout) rootView, launch);
    }
    // The resource name, not the raw id number, is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
