/*
 * Binds the activity_web_temp layout, exposing its ConstraintLayout root twice, as the private
 * rootView and as the public main, plus a WebView child. Either inflate method creates the tree
 * and passes it to bind. bind needs only one lookup, because main is the root itself.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * @Description ViewBinding for activity_web_temp.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityWebTempBinding
 */
public final class ActivityWebTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView;

  private ActivityWebTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main comes from casting the root, not from findViewById, so it can never be the missing
      // view. id is first assigned on the webView step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.webView;
      // webView is the only child that can be missing; without it, bind throws a
      // NullPointerException naming the webView id.
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebTempBinding((ConstraintLayout) rootView, main, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
