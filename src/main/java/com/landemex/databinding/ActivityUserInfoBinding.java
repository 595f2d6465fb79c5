/*
 * Maps the activity_user_info layout onto a binding object whose root is a LinearLayoutCompat. The
 * object holds a ShapeableImageView, four SettingBar rows and a TextView. Callers get an instance
 * from either inflate overload, which routes through bind, or from bind alone on an existing tree.
 * bind checks the children in declaration order, and the first one absent aborts with a
 * NullPointerException carrying its resource name. The fields are final and set once, so the
 * binding reflects the tree as it was when bind ran.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.layout.SettingBar;
import com.landemex.R;

/**
 * @Description ViewBinding for activity_user_info.xml (generated)
 * @导包路径 com.landemex.databinding.ActivityUserInfoBinding
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root view; unlike the layouts with a ConstraintLayout root, this one is a LinearLayoutCompat,
   * and getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final SettingBar set1;

  @NonNull
  public final SettingBar set2;

  @NonNull
  public final SettingBar set3;

  @NonNull
  public final SettingBar set4;

  @NonNull
  public final TextView sure;

  private ActivityUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView header, @NonNull SettingBar set1, @NonNull SettingBar set2,
      @NonNull SettingBar set3, @NonNull SettingBar set4, @NonNull TextView sure) {
    this.rootView = rootView;
    this.header = header;
    this.set1 = set1;
    this.set2 = set2;
    this.set3 = set3;
    this.set4 = set4;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below; attachToParent true with a
    // null parent would fail on that call.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a chain of nested ifs: any null lookup breaks out with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.header;
      ShapeableImageView header = (ShapeableImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.set1;
      // All four SettingBar lookups use the same cast. A view under one of these ids that is not a
      // SettingBar raises ClassCastException rather than the missing-view error.
      SettingBar set1 = (SettingBar) rootView.findViewById(id);
      if (set1 == null) {
        break missingId;
      }

      id = R.id.set2;
      SettingBar set2 = (SettingBar) rootView.findViewById(id);
      if (set2 == null) {
        break missingId;
      }

      id = R.id.set3;
      SettingBar set3 = (SettingBar) rootView.findViewById(id);
      if (set3 == null) {
        break missingId;
      }

      id = R.id.set4;
      SettingBar set4 = (SettingBar) rootView.findViewById(id);
      if (set4 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root cast fails if the
      // tree's top is not a LinearLayoutCompat.
      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, header, set1, set2, set3,
          set4, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
