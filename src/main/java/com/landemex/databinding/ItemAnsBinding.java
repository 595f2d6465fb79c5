/*
 * Binds the item_ans layout, a ConstraintLayout holding a ShapeableImageView, an ImageView and two
 * TextViews. inflate creates that tree and hands it to bind. bind resolves the four children one
 * after another and either returns them all in one instance or throws for the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

public final class ItemAnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type is the type findViewById is cast to at its lookup below, so a view of
   * another class under the same id throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView jp;

  @NonNull
  public final TextView name;

  private ItemAnsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView header,
      @NonNull TextView info, @NonNull ImageView jp, @NonNull TextView name) {
    this.rootView = rootView;
    this.header = header;
    this.info = info;
    this.jp = jp;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnsBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here whatever the caller asked, so addView below is the only place
    // the root joins parent.
    View root = inflater.inflate(R.layout.item_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Checks run in the order header, info, jp, name. With info missing, id is R.id.info at the
    // break, and jp and name are never looked up.
    missingId: {
      id = R.id.header;
      ShapeableImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.jp;
      ImageView jp = rootView.findViewById(id);
      if (jp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemAnsBinding((ConstraintLayout) rootView, header, info, jp, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
