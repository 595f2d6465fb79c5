/*
 * Wraps the layout_labels tree, a LinearLayoutCompat root holding a LabelsView and a sure button.
 * inflate builds the tree and passes it to bind. bind finds the two views in a fixed order and
 * throws on the first one that is absent, so a returned binding holds every view.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;
import com.pelsafen.widget.LabelsView;

public final class LayoutLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final Button sure;

  private LayoutLabelsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LabelsView label,
      @NonNull Button sure) {
    this.rootView = rootView;
    this.label = label;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params; with attachToParent
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so id holds whichever view failed first. If both are missing, the
    // message names label.
    missingId: {
      id = R.id.label;
      LabelsView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the throw below reports this view when it
      // fails.
      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new LayoutLabelsBinding((LinearLayoutCompat) rootView, label, sure);
    }
    // The missing view's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
