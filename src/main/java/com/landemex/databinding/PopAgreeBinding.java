/*
 * Wraps the pop_agree layout so callers reach its four child views (three TextViews and a WebView)
 * through typed fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and hands it to bind, which looks up every required child and constructs the binding.
 * bind can also be called directly on a tree inflated elsewhere. The root is kept privately and
 * exposed through getRoot.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class PopAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView t1;

  @NonNull
  public final WebView t2;

  private PopAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView cancel, @NonNull TextView t1, @NonNull WebView t2) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // parameters without adding the view. Attachment happens below only when requested, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break out of this block reports exactly the
    // first child that was not found.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      WebView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      return new PopAgreeBinding((ConstraintLayout) rootView, agree, cancel, t1, t2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
