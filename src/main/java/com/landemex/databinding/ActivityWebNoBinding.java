/*
 * Binds the activity_web_no layout: a LinearLayoutCompat root holding a FrameLayout and a plain
 * View. As in the other bindings, inflate produces the tree and bind collects the two children by
 * id, building the object only if both exist. When one is missing, bind raises a
 * NullPointerException with the resource name of the absent id.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * @Description ViewBinding for activity_web_no.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityWebNoBinding
 */
public final class ActivityWebNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Kept as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View view;

  private ActivityWebNoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout container, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so only a missing view, not a wrong type, can stop bind at this step.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityWebNoBinding((LinearLayoutCompat) rootView, container, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
