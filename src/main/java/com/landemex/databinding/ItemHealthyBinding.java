/*
 * Holds typed references to the views of the item_healthy layout so callers can reach them without
 * repeated lookups. Both inflate overloads create the layout and pass the new root to bind, and
 * bind can also be called on a view that is already inflated. bind requires the root to be a
 * ConstraintLayout containing views with the ids info, name, state and time, and throws if any of
 * them is absent.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ItemHealthyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout itemHealth;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  private ItemHealthyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull ConstraintLayout itemHealth, @NonNull TextView name, @NonNull TextView state,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.info = info;
    this.itemHealth = itemHealth;
    this.name = name;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters and attaching is done below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthyBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      ConstraintLayout itemHealth = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemHealthyBinding((ConstraintLayout) rootView, info, itemHealth, name, state,
          time);
    }
    // Reached only by a break. id still holds the last id tried, so the message names the first
    // absent view, as a full resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
