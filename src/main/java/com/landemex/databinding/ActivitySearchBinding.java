/*
 * Turns the search layout into one object holding every required view. inflate creates the tree
 * without attaching it, adds it to the parent only when asked, then defers to bind. bind checks
 * the ids one by one in field order. It either passes all thirteen views to the private
 * constructor or throws with the name of the first id absent from the tree, so callers never
 * receive a binding with a missing view.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

/**
 * Binds activity_search (the search screen): back, close, et, hisList, mainList1, mainList2,
 * mainView, otherList, search, sp, tabList, tvHis, tvTab under a LinearLayout root. Every view is
 * required, so no field is ever null.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot hands back this same object, not
   * mainView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView hisList;

  @NonNull
  public final RecyclerView mainList1;

  @NonNull
  public final RecyclerView mainList2;

  /**
   * A LinearLayout inside the root, distinct from rootView; it is looked up by id like the other
   * views.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView sp;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvTab;

  /**
   * Only bind calls this, and only once every lookup has found its view.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull
      ImageView close, @NonNull EditText et, @NonNull RecyclerView hisList, @NonNull RecyclerView
      mainList1, @NonNull RecyclerView mainList2, @NonNull LinearLayout mainView, @NonNull
      RecyclerView otherList, @NonNull TextView search, @NonNull TextView sp, @NonNull RecyclerView
      tabList, @NonNull TextView tvHis, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.et = et;
    this.hisList = hisList;
    this.mainList1 = mainList1;
    this.mainList2 = mainList2;
    this.mainView = mainView;
    this.otherList = otherList;
    this.search = search;
    this.sp = sp;
    this.tabList = tabList;
    this.tvHis = tvHis;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the top view's layout_*
    // attributes then produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first missing view.
    int id;
    // Each failed check breaks out of this block with id left at the view just searched for; a
    // full pass returns from inside it, so the code after the block only runs on failure.
    missingId: {
      id = R.id.back;
      // findViewById also tests rootView itself, and its result is cast to the declared type at
      // this assignment, so a view of the wrong class throws ClassCastException here.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.hisList;
      RecyclerView hisList = rootView.findViewById(id);
      if (hisList == null) {
        break missingId;
      }

      id = R.id.mainList1;
      RecyclerView mainList1 = rootView.findViewById(id);
      if (mainList1 == null) {
        break missingId;
      }

      id = R.id.mainList2;
      RecyclerView mainList2 = rootView.findViewById(id);
      if (mainList2 == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.otherList;
      RecyclerView otherList = rootView.findViewById(id);
      if (otherList == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sp;
      TextView sp = rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tabList;
      RecyclerView tabList = rootView.findViewById(id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tvHis;
      TextView tvHis = rootView.findViewById(id);
      if (tvHis == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // ClassCastException if the top element is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, back, close, et, hisList, mainList1, mainList2, mainView, otherList, search, sp, tabList, tvHis, tvTab);
    }
    // Example: if only tvTab is absent, the twelve earlier checks pass, id ends as R.id.tvTab, and
    // the message ends with com.landemex:id/tvTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
