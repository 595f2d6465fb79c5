/*
 * Binds the six required child views of activity_learn_two, including a RecyclerView, to non-null
 * fields on a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind
 * walks the ids in order and builds the binding only when all six are present, and getRoot then
 * returns that same root.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ActivityLearnTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView search;

  private ActivityLearnTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView leftText, @NonNull RecyclerView list, @NonNull ConstraintLayout ll,
      @NonNull ImageView more, @NonNull TextView search) {
    this.rootView = rootView;
    this.back = back;
    this.leftText = leftText;
    this.list = list;
    this.ll = ll;
    this.more = more;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The caller must still add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the layout root and not the parent.
    // Attaching is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_learn_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnTwoBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup skip construction in one jump, and id keeps the id
    // that failed. For example, if the layout lacks both more and search, the lookups stop at more
    // and the message names that id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivityLearnTwoBinding((ConstraintLayout) rootView, back, leftText, list, ll,
          more, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
