/*
 * Binds the activity_question_info layout, resolving sixteen child views by id under a
 * ConstraintLayout root. They include a RecyclerView ansList, a ShapeableImageView header,
 * ImageViews back, line, sc and share, and TextViews such as title, name, time and info. inflate
 * builds the tree and passes it to bind. bind looks up each child in field order and throws on the
 * first one that is absent; otherwise it hands all of them with the root to the private
 * constructor. Callers read the views through the public final fields and the root through
 * getRoot. The holder keeps no state beyond these references.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;

/**
 * Every public field is assigned once by the constructor and never reassigned, so each reference
 * stays tied to the tree passed to bind.
 */
public final class ActivityQuestionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ansList;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and it passes the sixteen views in the same order as these
   * parameters. Reordering either side without the other would put views into the wrong fields.
   */
  private ActivityQuestionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ansList, @NonNull TextView answer, @NonNull ImageView back,
      @NonNull ShapeableImageView header, @NonNull TextView info, @NonNull ImageView line,
      @NonNull LinearLayoutCompat ll, @NonNull TextView name, @NonNull ImageView sc,
      @NonNull ImageView share, @NonNull TextView t1, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ansList = ansList;
    this.answer = answer;
    this.back = back;
    this.header = header;
    this.info = info;
    this.line = line;
    this.ll = ll;
    this.name = name;
    this.sc = sc;
    this.share = share;
    this.t1 = t1;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is then responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_question_info, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is updated before each one. For example, if the first
    // seven resolve but name is absent, the break leaves id as R.id.name and the last eight views
    // are never searched.
    missingId: {
      id = R.id.ansList;
      RecyclerView ansList = (RecyclerView) rootView.findViewById(id);
      if (ansList == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = (TextView) rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      // header is cast to the ShapeableImageView subclass. A plain ImageView under this id would
      // fail with ClassCastException rather than reach the missing-view exception.
      ShapeableImageView header = (ShapeableImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = (LinearLayoutCompat) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = (ImageView) rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = (TextView) rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = (TextView) rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = (TextView) rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new ActivityQuestionInfoBinding((ConstraintLayout) rootView, ansList, answer, back,
          header, info, line, ll, name, sc, share, t1, tab1, tab2, tab3, time, title);
    }
    // The exception reports the resource name of the single view that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
