/*
 * Holds the views of the item_select_img layout: a cover image, a deleteBtn image view and an item
 * container, each in a final field. The inflate and bind factories are the only way in. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those pass R.layout.item_select_img to ViewDataBinding, which inflates or binds the
 * tree and returns the concrete subclass. That subclass passes the found views up through the
 * protected constructor.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsafen.base.R;

public abstract class ItemSelectImgBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ConstraintLayout item;

  /**
   * The subclass supplies all three views at construction, and the fields keep them for the
   * binding's whole life.
   */
  protected ItemSelectImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, ImageView deleteBtn, ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.deleteBtn = deleteBtn;
    this.item = item;
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ItemSelectImgBinding>inflateInternal(inflater, R.layout.item_select_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ItemSelectImgBinding>inflateInternal(inflater, R.layout.item_select_img, null, false, component);
  }

  public static ItemSelectImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSelectImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for item_select_img, and the cast returns it as this type.
    return (ItemSelectImgBinding)bind(component, view, R.layout.item_select_img);
  }
}
