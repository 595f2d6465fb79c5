/*
 * Binds the error_view layout, a RelativeLayout root with two TextViews, one of them retry. The
 * inflate overloads produce the tree and call bind. bind checks retry and then t1, and returns an
 * instance only when both are found. Otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * @Description ViewBinding for error_view.xml (generated)
 * @导包路径 com.landemex.databinding.ErrorViewBinding
 */
public final class ErrorViewBinding implements ViewBinding {
  /**
   * RelativeLayout root, the type getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView t1;

  private ErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView retry,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.retry = retry;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation; addView below attaches it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // retry is checked first, so when both views are missing the message names retry.
    missingId: {
      id = R.id.retry;
      TextView retry = (TextView) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a RelativeLayout for the cast.
      return new ErrorViewBinding((RelativeLayout) rootView, retry, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
