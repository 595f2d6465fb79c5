/*
 * Holds the views of the item_evaluate_img layout: the cover image, the hideCount text and the
 * item container, each in a final field. Callers get an instance from the inflate or bind
 * factories. Each overload without a component argument adds DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload. That overload passes the layout id to ViewDataBinding,
 * which inflates or binds the view tree and builds the concrete subclass. The subclass hands the
 * found views to the protected constructor, so the fields are set once and never change.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsafen.base.R;

public abstract class ItemEvaluateImgBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView hideCount;

  @NonNull
  public final ConstraintLayout item;

  /**
   * Called only by the concrete subclass with views it has already found in the layout;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemEvaluateImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView hideCount, ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.hideCount = hideCount;
    this.item = item;
  }

  @NonNull
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_evaluate_img and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemEvaluateImgBinding>inflateInternal(inflater, R.layout.item_evaluate_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent, and the inflater builds no
    // layout params for it from a parent.
    return ViewDataBinding.<ItemEvaluateImgBinding>inflateInternal(inflater, R.layout.item_evaluate_img, null, false, component);
  }

  public static ItemEvaluateImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemEvaluateImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for view, and the cast
    // narrows that result to this type.
    return (ItemEvaluateImgBinding)bind(component, view, R.layout.item_evaluate_img);
  }
}
