/*
 * Gives typed access to the views of the title_bar layout. inflate builds the layout without
 * letting the inflater attach it, optionally adds it to the parent, then passes the root to bind.
 * bind checks six child IDs in a fixed order and builds the instance only when all six are found.
 * The root RelativeLayout is exposed twice, through getRoot and the titleBar field.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mArrowImg;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvSelectNum;

  @NonNull
  public final TextView mTvSetName;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final RelativeLayout titleBar;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mArrowImg,
      @NonNull ImageView mBackImg, @NonNull TextView mTvNext, @NonNull TextView mTvSelectNum,
      @NonNull TextView mTvSetName, @NonNull ImageView selected,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.mArrowImg = mArrowImg;
    this.mBackImg = mBackImg;
    this.mTvNext = mTvNext;
    this.mTvSelectNum = mTvSelectNum;
    this.mTvSetName = mTvSetName;
    this.selected = selected;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is left to addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.mArrowImg;
      // Lookups run in field order, so when several views are missing the exception names the
      // first one, for example mArrowImg before any later ID.
      ImageView mArrowImg = rootView.findViewById(id);
      if (mArrowImg == null) {
        break missingId;
      }

      id = R.id.mBackImg;
      ImageView mBackImg = rootView.findViewById(id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvSelectNum;
      TextView mTvSelectNum = rootView.findViewById(id);
      if (mTvSelectNum == null) {
        break missingId;
      }

      id = R.id.mTvSetName;
      TextView mTvSetName = rootView.findViewById(id);
      if (mTvSetName == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      // titleBar is the root, not a child, so a root other than a RelativeLayout makes this cast
      // throw ClassCastException.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new TitleBarBinding((RelativeLayout) rootView, mArrowImg, mBackImg, mTvNext,
          mTvSelectNum, mTvSetName, selected, titleBar);
    }
    // getResourceName turns the integer ID back into its full resource name, so the message ends
    // in a name such as id/mTvNext rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
