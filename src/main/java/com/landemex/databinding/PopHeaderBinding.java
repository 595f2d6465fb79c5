/*
 * Binds the pop_header layout, whose LinearLayout root holds a TextView named choose and six
 * ImageViews h1 through h6. inflate creates the tree from the layout resource and passes it to
 * bind. bind finds each child by ID in a fixed order and builds the binding only when all seven
 * are present. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class PopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final ImageView h1;

  @NonNull
  public final ImageView h2;

  @NonNull
  public final ImageView h3;

  @NonNull
  public final ImageView h4;

  @NonNull
  public final ImageView h5;

  @NonNull
  public final ImageView h6;

  private PopHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView choose,
      @NonNull ImageView h1, @NonNull ImageView h2, @NonNull ImageView h3, @NonNull ImageView h4,
      @NonNull ImageView h5, @NonNull ImageView h6) {
    this.rootView = rootView;
    this.choose = choose;
    this.h1 = h1;
    this.h2 = h2;
    this.h3 = h3;
    this.h4 = h4;
    this.h5 = h5;
    this.h6 = h6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: choose, then h1 to h6. If h3 is absent, for example, the block
    // breaks after the h3 lookup while id still equals R.id.h3, and the exception message carries
    // that resource's name.
    missingId: {
      id = R.id.choose;
      TextView choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.h1;
      ImageView h1 = rootView.findViewById(id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      ImageView h2 = rootView.findViewById(id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.h3;
      ImageView h3 = rootView.findViewById(id);
      if (h3 == null) {
        break missingId;
      }

      id = R.id.h4;
      ImageView h4 = rootView.findViewById(id);
      if (h4 == null) {
        break missingId;
      }

      id = R.id.h5;
      ImageView h5 = rootView.findViewById(id);
      if (h5 == null) {
        break missingId;
      }

      id = R.id.h6;
      ImageView h6 = rootView.findViewById(id);
      if (h6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a view whose root has that type; any
      // other root type fails here with a ClassCastException.
      return new PopHeaderBinding((LinearLayout) rootView, choose, h1, h2, h3, h4, h5, h6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
