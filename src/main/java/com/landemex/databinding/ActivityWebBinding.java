/*
 * Binds the activity_web layout, which has a FrameLayout, a LinearLayout, an EditText and a
 * TextView under a ConstraintLayout root. inflate creates the tree and calls bind. bind resolves
 * the four children by id and only then builds the object. The layout's underscore ids map to
 * camel-case fields, for example ll_bottom to llBottom. A child missing from the tree ends bind
 * with a NullPointerException naming its id.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * @Description ViewBinding for activity_web.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityWebBinding
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Root container, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EditText tvInput;

  @NonNull
  public final TextView tvSend;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llBottom, @NonNull EditText tvInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.container = container;
    this.llBottom = llBottom;
    this.tvInput = tvInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params; attaching happens in the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is container, ll_bottom, tv_input, tv_send. The first null result exits the
    // block, and the thrown message names that id.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_input;
      // The view registered as tv_input must be an EditText for this cast to succeed.
      EditText tvInput = (EditText) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the tree.
      return new ActivityWebBinding((ConstraintLayout) rootView, container, llBottom, tvInput,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
