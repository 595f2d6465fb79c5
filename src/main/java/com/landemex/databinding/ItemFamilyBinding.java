/*
 * Binds the item_family layout: a RelativeLayout root with a ShapeableImageView and eight
 * TextViews, each reached by id. inflate creates the tree and passes it to bind, which runs nine
 * lookups in a fixed order and builds the binding only after all succeed. Any missing child ends
 * the run with a NullPointerException naming that child's id, so the fields of a returned instance
 * are never null.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

public final class ItemFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvCjb;

  @NonNull
  public final TextView tvGx;

  @NonNull
  public final TextView tvJc;

  @NonNull
  public final TextView tvMb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTz;

  /**
   * Arguments follow the order of the lookups in bind; only bind calls this.
   */
  private ItemFamilyBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull TextView tvCjb, @NonNull TextView tvGx, @NonNull TextView tvJc,
      @NonNull TextView tvMb, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSex, @NonNull TextView tvTz) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCjb = tvCjb;
    this.tvGx = tvGx;
    this.tvJc = tvJc;
    this.tvMb = tvMb;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTz = tvTz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Nine checks run in this order: iv, tv_cjb, tv_gx, tv_jc, tv_mb, tv_name, tv_phone, tv_sex,
    // tv_tz. With tv_gx and tv_tz both absent, the error names tv_gx, because the block exits at
    // the first failure and later ids are not searched.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_cjb;
      TextView tvCjb = rootView.findViewById(id);
      if (tvCjb == null) {
        break missingId;
      }

      id = R.id.tv_gx;
      TextView tvGx = rootView.findViewById(id);
      if (tvGx == null) {
        break missingId;
      }

      id = R.id.tv_jc;
      TextView tvJc = rootView.findViewById(id);
      if (tvJc == null) {
        break missingId;
      }

      id = R.id.tv_mb;
      TextView tvMb = rootView.findViewById(id);
      if (tvMb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tz;
      TextView tvTz = rootView.findViewById(id);
      if (tvTz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemFamilyBinding((RelativeLayout) rootView, iv, tvCjb, tvGx, tvJc, tvMb, tvName,
          tvPhone, tvSex, tvTz);
    }
    // The name is resolved through the view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
