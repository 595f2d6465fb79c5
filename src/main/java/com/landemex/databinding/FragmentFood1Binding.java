/*
 * Binds the fragment_food1 layout, which holds an ImageView, two RecyclerViews and a TextView
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves each
 * child by id in a fixed order and builds the binding only after all four are found. A missing
 * child ends bind with a NullPointerException that names its resource, and a child of the wrong
 * type ends it with a ClassCastException from the cast.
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

/**
 * @Description ViewBinding for fragment_food1.xml (generated)
 * @导包路径 com.landemex.databinding.FragmentFood1Binding
 */
public final class FragmentFood1Binding implements ViewBinding {
  /**
   * Root view, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imTop;

  /**
   * Both RecyclerView fields come from separate ids, list1 and list2, and each must be present.
   */
  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final TextView search;

  private FragmentFood1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imTop,
      @NonNull RecyclerView list1, @NonNull RecyclerView list2, @NonNull TextView search) {
    this.rootView = rootView;
    this.imTop = imTop;
    this.list1 = list1;
    this.list2 = list2;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFood1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFood1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so a null parent is only valid with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_food1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFood1Binding bind(@NonNull View rootView) {
    int id;
    // Order is imTop, list1, list2, search. If list2 is missing, search is never looked up and the
    // message names list2.
    missingId: {
      id = R.id.imTop;
      ImageView imTop = (ImageView) rootView.findViewById(id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = (RecyclerView) rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = (RecyclerView) rootView.findViewById(id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = (TextView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes a ConstraintLayout.
      return new FragmentFood1Binding((ConstraintLayout) rootView, imTop, list1, list2, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
