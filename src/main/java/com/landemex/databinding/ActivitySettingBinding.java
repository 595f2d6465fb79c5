/*
 * Turns the settings layout into one object holding a logout TextView, ten SettingBar rows and a
 * SwitchCompat. inflate builds the tree unattached, adds it to the parent only on request, and
 * calls bind. bind looks the ids up one after another and stops at the first one not found. Only
 * when all twelve are found does bind call the private constructor, so every field of a returned
 * instance refers to a real view.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.landemex.R;

/**
 * Binds activity_setting (the settings screen): logout, set1, set10, set2, set3, set4, set5, set6,
 * set7, set8, set9, sw under a LinearLayout root. Every view is required, so no field is ever
 * null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final SettingBar set1;

  /**
   * Declared between set1 and set2, and bind checks it in that same place.
   */
  @NonNull
  public final SettingBar set10;

  @NonNull
  public final SettingBar set2;

  @NonNull
  public final SettingBar set3;

  @NonNull
  public final SettingBar set4;

  @NonNull
  public final SettingBar set5;

  @NonNull
  public final SettingBar set6;

  @NonNull
  public final SettingBar set7;

  @NonNull
  public final SettingBar set8;

  @NonNull
  public final SettingBar set9;

  /**
   * Typed as SwitchCompat, so a plain Switch with this id would fail its lookup with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final SwitchCompat sw;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView logout, @NonNull
      SettingBar set1, @NonNull SettingBar set10, @NonNull SettingBar set2, @NonNull SettingBar
      set3, @NonNull SettingBar set4, @NonNull SettingBar set5, @NonNull SettingBar set6, @NonNull
      SettingBar set7, @NonNull SettingBar set8, @NonNull SettingBar set9, @NonNull SwitchCompat sw)
      {
    this.rootView = rootView;
    this.logout = logout;
    this.set1 = set1;
    this.set10 = set10;
    this.set2 = set2;
    this.set3 = set3;
    this.set4 = set4;
    this.set5 = set5;
    this.set6 = set6;
    this.set7 = set7;
    this.set8 = set8;
    this.set9 = set9;
    this.sw = sw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the top view's layout_* attributes then produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first missing view.
    int id;
    // Labelled block used as an early exit: a failed check breaks out with id still set, while a
    // full pass returns inside the block.
    missingId: {
      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.set1;
      SettingBar set1 = rootView.findViewById(id);
      if (set1 == null) {
        break missingId;
      }

      // Checked before set2 because the order follows the fields; with set10 and set2 both absent,
      // the message names set10.
      id = R.id.set10;
      SettingBar set10 = rootView.findViewById(id);
      if (set10 == null) {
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

      id = R.id.set6;
      SettingBar set6 = rootView.findViewById(id);
      if (set6 == null) {
        break missingId;
      }

      id = R.id.set7;
      SettingBar set7 = rootView.findViewById(id);
      if (set7 == null) {
        break missingId;
      }

      id = R.id.set8;
      SettingBar set8 = rootView.findViewById(id);
      if (set8 == null) {
        break missingId;
      }

      id = R.id.set9;
      SettingBar set9 = rootView.findViewById(id);
      if (set9 == null) {
        break missingId;
      }

      id = R.id.sw;
      SwitchCompat sw = rootView.findViewById(id);
      if (sw == null) {
        break missingId;
      }

      // ClassCastException if the top element is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, logout, set1, set10, set2, set3, set4, set5, set6, set7, set8, set9, sw);
    }
    // Produces the package:type/name form, e.g. com.landemex:id/sw when only the switch is absent
    // and all eleven earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the view, so no half-filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
