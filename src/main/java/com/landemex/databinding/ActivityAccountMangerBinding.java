/*
 * Binds the activity_account_manger layout: a LinearLayoutCompat root holding four SettingBar
 * views, set1 to set4, kept as final fields. inflate builds the view tree and passes it to bind.
 * bind looks up the four IDs in order and either constructs the binding or throws
 * NullPointerException naming the first missing view.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.SettingBar;
import com.landemex.R;

public final class ActivityAccountMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingBar set1;

  @NonNull
  public final SettingBar set2;

  @NonNull
  public final SettingBar set3;

  @NonNull
  public final SettingBar set4;

  private ActivityAccountMangerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingBar set1, @NonNull SettingBar set2, @NonNull SettingBar set3,
      @NonNull SettingBar set4) {
    this.rootView = rootView;
    this.set1 = set1;
    this.set2 = set2;
    this.set3 = set3;
    this.set4 = set4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_manger, parent, false);
    // Attachment is done here rather than by the inflater, so with true the parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMangerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the ID
    // of the first view not found.
    missingId: {
      id = R.id.set1;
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

      return new ActivityAccountMangerBinding((LinearLayoutCompat) rootView, set1, set2, set3, set4);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; if set3 is
    // absent, the error names set3 and set4 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
