/*
 * Gives typed access to the item_ysc layout: a ConstraintLayout root with a nested
 * ConstraintLayout, an ImageView, a ShapeableImageView and five TextViews. The inflate overloads
 * build the views and delegate to bind. bind looks up co, gwc, header and im before casting the
 * root, then finds the rest, and throws at the first id that matches nothing. itemSc1 and getRoot
 * both return the root.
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

public final class ItemYscBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout co;

  @NonNull
  public final ImageView gwc;

  @NonNull
  public final TextView header;

  @NonNull
  public final ShapeableImageView im;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemSc1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  private ItemYscBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout co,
      @NonNull ImageView gwc, @NonNull TextView header, @NonNull ShapeableImageView im,
      @NonNull ConstraintLayout itemSc1, @NonNull TextView name, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3) {
    this.rootView = rootView;
    this.co = co;
    this.gwc = gwc;
    this.header = header;
    this.im = im;
    this.itemSc1 = itemSc1;
    this.name = name;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is this layout's root, not parent. Attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ysc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYscBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.co;
      // The assignment compiles without a cast because findViewById is generic. A view with this
      // id that is not a ConstraintLayout throws ClassCastException rather than being reported
      // missing.
      ConstraintLayout co = rootView.findViewById(id);
      if (co == null) {
        break missingId;
      }

      id = R.id.gwc;
      ImageView gwc = rootView.findViewById(id);
      if (gwc == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.im;
      ShapeableImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // Four lookups run before this cast. Any of them missing is reported even if the root's type
      // is wrong, because this line is never reached.
      ConstraintLayout itemSc1 = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      // Reached only when all eight child lookups have found a view.
      return new ItemYscBinding((ConstraintLayout) rootView, co, gwc, header, im, itemSc1, name,
          tab1, tab2, tab3);
    }
    // The first null lookup leaves its id here. For example, missing both header and tab3 reports
    // header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
