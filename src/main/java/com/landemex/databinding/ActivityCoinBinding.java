/*
 * Holds typed references to the activity_coin layout: a LinearLayoutCompat root with the gz and
 * num TextViews and a RecyclerView named list. inflate creates the tree and calls bind, which
 * looks up the three children and builds the instance. getRoot then hands back the root.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/** Разметка для com.landemex:layout/activity_coin. */
@SuppressWarnings("Unused")
public final class ActivityCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.gz anywhere under the root, not only among its direct children, since
   * findViewById searches the whole subtree.
   */
  @NonNull
  public final TextView gz;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView num;

  private ActivityCoinBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView gz,
      @NonNull RecyclerView list, @NonNull TextView num) {
    this.rootView = rootView;
    this.gz = gz;
    this.list = list;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    // spotless:off
    int id;
    // A labeled block lets every failed lookup jump to the single error path below without nested
    // ifs. Normal flow never falls out of the block, because it ends in a return.
    missingId: {
      id = R.id.gz;
      TextView gz = rootView.findViewById(id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      return new ActivityCoinBinding((LinearLayoutCompat) rootView, gz, list, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // spotless:on
  }
}
