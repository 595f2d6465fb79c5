/*
 * Binds the item_coin layout, a LinearLayout root with six TextViews reached by id. inflate builds
 * the tree and always passes it to bind. bind fetches the six children in a fixed order and builds
 * the immutable binding only when every one is present.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNeedSb;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvChange, @NonNull TextView tvDec, @NonNull TextView tvMenu,
      @NonNull TextView tvMoney, @NonNull TextView tvNeedSb) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvChange = tvChange;
    this.tvDec = tvDec;
    this.tvMenu = tvMenu;
    this.tvMoney = tvMoney;
    this.tvNeedSb = tvNeedSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens in the next step,
    // and only when asked.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Ids with underscores map to camel-case fields, e.g. R.id.tv_need_sb to tvNeedSb. A child
    // that is absent stops the block at its own id.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // This is the last lookup, so a tree lacking tv_need_sb still runs the five earlier lookups
      // before failing.
      id = R.id.tv_need_sb;
      TextView tvNeedSb = rootView.findViewById(id);
      if (tvNeedSb == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a different root class throws
      // ClassCastException.
      return new ItemCoinBinding((LinearLayout) rootView, tv, tvChange, tvDec, tvMenu, tvMoney,
          tvNeedSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
