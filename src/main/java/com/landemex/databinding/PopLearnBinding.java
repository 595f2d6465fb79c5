/*
 * Holds typed references to the pop_learn layout: a LinearLayoutCompat root containing an
 * ImageView, three TextViews and a RecyclerView. inflate builds the tree and defers to bind. bind
 * resolves each child by ID and returns a binding only when all five exist; otherwise it throws
 * with the missing ID's resource name. The fields are final, so a binding always points at one
 * view tree.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class PopLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RecyclerView popList;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView sure;

  private PopLearnBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull TextView leftText, @NonNull RecyclerView popList, @NonNull TextView reSet,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.back = back;
    this.leftText = leftText;
    this.popList = popList;
    this.reSet = reSet;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_learn, parent, false);
    // Adding the view here, after inflation with attach forced off, means bind always receives the
    // layout's own root rather than the parent that the inflater would return when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The ID left_text maps to the field leftText, while popList and reSet keep their IDs
      // unchanged as field names.
      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.popList;
      RecyclerView popList = rootView.findViewById(id);
      if (popList == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = rootView.findViewById(id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new PopLearnBinding((LinearLayoutCompat) rootView, back, leftText, popList, reSet,
          sure);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The method
    // throws rather than returning a partial binding, since every field is declared non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
