/*
 * Binds the pop_share layout, a ConstraintLayout root with one ImageView and three TextViews, to
 * typed fields. The two inflate overloads create the tree from the layout resource, optionally
 * attach it to a parent, and pass it to bind. bind checks the children line, pyq, title and wx in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView pyq;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wx;

  private PopShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line,
      @NonNull TextView pyq, @NonNull TextView title, @NonNull TextView wx) {
    this.rootView = rootView;
    this.line = line;
    this.pyq = pyq;
    this.title = title;
    this.wx = wx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pyq;
      TextView pyq = rootView.findViewById(id);
      if (pyq == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point, so every field receives a non-null view,
      // and the root cast assumes a ConstraintLayout root.
      return new PopShareBinding((ConstraintLayout) rootView, line, pyq, title, wx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
