/*
 * Binds the item_guid_big layout: a ConstraintLayout root holding an ImageView, a RecyclerView and
 * a TextView found by id. Each inflate form ends in bind, which looks the three up in order and
 * either returns a complete instance or throws for the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemGuidBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView im;

  /**
   * The binding sets nothing on this view; it only holds the reference.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ItemGuidBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView im,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.im = im;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater make layout params for the root from that
    // parent.
    View root = inflater.inflate(R.layout.item_guid_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidBigBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // With im present and list missing, id stays R.id.list and title is not looked up.
    missingId: {
      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemGuidBigBinding((ConstraintLayout) rootView, im, list, title);
    }
    // Resolves the int left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
