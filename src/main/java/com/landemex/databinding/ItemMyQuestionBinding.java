/*
 * Holds typed references to the item_my_question layout: a ConstraintLayout root with seven
 * children found by id. inflate creates the layout and passes it to bind, which looks the children
 * up in order and builds the holder. The first lookup that returns null aborts binding with a
 * NullPointerException naming that id. The root cast is the last step and comes only after every
 * lookup has succeeded.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemMyQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aswNum;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView storeNum;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  private ItemMyQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aswNum,
      @NonNull LinearLayout ll, @NonNull TextView storeNum, @NonNull TextView tvDec,
      @NonNull TextView tvQuestion, @NonNull TextView tvTime, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.aswNum = aswNum;
    this.ll = ll;
    this.storeNum = storeNum;
    this.tvDec = tvDec;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent provides layout parameters. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids are snake_case while fields are camelCase; for example R.id.tv_time1 fills
      // tvTime1. Renaming an id in the layout means changing both the id and the matching lookup
      // here.
      id = R.id.asw_num;
      TextView aswNum = rootView.findViewById(id);
      if (aswNum == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.store_num;
      TextView storeNum = rootView.findViewById(id);
      if (storeNum == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      // No field aliases the root. A root of the wrong type with all seven children present throws
      // ClassCastException here.
      return new ItemMyQuestionBinding((ConstraintLayout) rootView, aswNum, ll, storeNum, tvDec,
          tvQuestion, tvTime, tvTime1);
    }
    // id holds the last id tried. For example, a layout that has tv_time but lacks tv_time1 gives
    // a message ending in id/tv_time1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
