/*
 * Holds typed references to the item_msg_sys layout: a ConstraintLayout root with the TextViews
 * agree, noAgree and time, the ImageViews im and line, and an ExpandTabTextView info. inflate
 * creates the layout and hands it to bind, which looks up the six children in order and builds the
 * holder. The first lookup that returns null aborts with a NullPointerException naming that id. No
 * field aliases the root.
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
import com.pelsafen.widget.ExpandTabTextView;

public final class ItemMsgSysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ExpandTabTextView info;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView noAgree;

  @NonNull
  public final TextView time;

  private ItemMsgSysBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ImageView im, @NonNull ExpandTabTextView info, @NonNull ImageView line,
      @NonNull TextView noAgree, @NonNull TextView time) {
    this.rootView = rootView;
    this.agree = agree;
    this.im = im;
    this.info = info;
    this.line = line;
    this.noAgree = noAgree;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout parameters. Attaching below requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_msg_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSysBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.info;
      // Assigning to this declared type casts the generic findViewById result. A view with id info
      // of another class throws ClassCastException instead of being reported as missing.
      ExpandTabTextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noAgree;
      TextView noAgree = rootView.findViewById(id);
      if (noAgree == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found. A wrong root type with all
      // children present fails here with ClassCastException.
      return new ItemMsgSysBinding((ConstraintLayout) rootView, agree, im, info, line, noAgree,
          time);
    }
    // id holds the value of the failed lookup. For example, a layout lacking line but having
    // agree, im and info reports a name ending in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
