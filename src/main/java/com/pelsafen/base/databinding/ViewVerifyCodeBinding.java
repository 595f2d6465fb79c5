/*
 * Binds the view_verify_code layout: a RelativeLayout root holding a TextView named content and a
 * cursor of plain View type. inflate builds the layout and delegates to bind, which looks up
 * content and then cursor_view and throws for the first one that is absent.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View cursorView;

  private ViewVerifyCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull View cursorView) {
    this.rootView = rootView;
    this.content = content;
    this.cursorView = cursorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView below does that when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cursor_view;
      // Because the lookup is typed as View, any widget with the cursor_view ID satisfies it.
      View cursorView = rootView.findViewById(id);
      if (cursorView == null) {
        break missingId;
      }

      return new ViewVerifyCodeBinding((RelativeLayout) rootView, content, cursorView);
    }
    // If content and cursor_view are both missing, id still holds the content ID here, because the
    // first break skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
