/*
 * Wraps the layout_vrcenter_dialog tree, a LinearLayout root holding a title, a content container,
 * two divider views and a button row with cancel and confirm text views. inflate creates the tree
 * and passes it to bind. bind looks up all seven child views in a fixed order before building the
 * binding. The first lookup that returns null stops the search and throws with that view's
 * resource name, so a returned binding has all eight views set.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class LayoutVrcenterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bDivider;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View vDivider;

  private LayoutVrcenterDialogBinding(@NonNull LinearLayout rootView, @NonNull View bDivider,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull FrameLayout container, @NonNull LinearLayout llButtons,
      @NonNull AppCompatTextView title, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bDivider = bDivider;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.llButtons = llButtons;
    this.title = title;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVrcenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVrcenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; the attach is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vrcenter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVrcenterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // both btn_cancel and title are missing, the message names btn_cancel, because it is looked up
    // earlier.
    missingId: {
      id = R.id.b_divider;
      // Fetched as a plain View, since the binding needs nothing more specific from either
      // divider.
      View bDivider = rootView.findViewById(id);
      if (bDivider == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      // container is the FrameLayout that callers can fill with the dialog's own content.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      // ll_buttons is the LinearLayout row for the buttons, kept apart from the two button fields.
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded; the root must be a LinearLayout for
      // the cast.
      return new LayoutVrcenterDialogBinding((LinearLayout) rootView, bDivider, btnCancel,
          btnConfirm, container, llButtons, title, vDivider);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
