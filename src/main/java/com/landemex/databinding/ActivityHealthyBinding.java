/*
 * Gives typed, non-null references to the views of the activity_healthy layout: one RecyclerView
 * and five SettingBar rows. The inflate overloads build the tree and pass its root to bind. bind
 * finds all six views by id in a fixed order and throws on the first absent one, so an instance
 * exists only when every view is present.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.landemex.R;

public final class ActivityHealthyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SettingBar set1;

  @NonNull
  public final SettingBar set2;

  @NonNull
  public final SettingBar set3;

  @NonNull
  public final SettingBar set4;

  @NonNull
  public final SettingBar set5;

  private ActivityHealthyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull SettingBar set1, @NonNull SettingBar set2, @NonNull SettingBar set3,
      @NonNull SettingBar set4, @NonNull SettingBar set5) {
    this.rootView = rootView;
    this.list = list;
    this.set1 = set1;
    this.set2 = set2;
    this.set3 = set3;
    this.set4 = set4;
    this.set5 = set5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind. Calling with attachToParent
    // true and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run list, then set1 to set5. If set3 and set5 were both missing, only set3 would
      // be reported, because the first break ends the search.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.set1;
      // findViewById is generic, so a view with this id that is not a SettingBar throws
      // ClassCastException at this assignment rather than being reported as missing.
      SettingBar set1 = rootView.findViewById(id);
      if (set1 == null) {
        break missingId;
      }

      id = R.id.set2;
      SettingBar set2 = rootView.findViewById(id);
      if (set2 == null) {
        break missingId;
      }

      id = R.id.set3;
      SettingBar set3 = rootView.findViewById(id);
      if (set3 == null) {
        break missingId;
      }

      id = R.id.set4;
      SettingBar set4 = rootView.findViewById(id);
      if (set4 == null) {
        break missingId;
      }

      id = R.id.set5;
      SettingBar set5 = rootView.findViewById(id);
      if (set5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityHealthyBinding((ConstraintLayout) rootView, list, set1, set2, set3, set4,
          set5);
    }
    // Turns the stored id into its resource name for the message, for example ending in id/set3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
