/*
 * Binds the activity_add_question layout: a ConstraintLayout root plus ten child views. These are
 * two EditTexts (et and title), three tabs, back and send TextViews, an ImageView line and a
 * nested ConstraintLayout ll. inflate builds the tree and passes it to bind, which looks up each
 * ID in declaration order and either constructs the binding or throws NullPointerException naming
 * the first missing view. The fields are final and filled once, so they stay tied to this one view
 * tree.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ActivityAddQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final EditText title;

  private ActivityAddQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull EditText et, @NonNull TextView leftText, @NonNull ImageView line,
      @NonNull ConstraintLayout ll, @NonNull TextView send, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3, @NonNull EditText title) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.leftText = leftText;
    this.line = line;
    this.ll = ll;
    this.send = send;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true adds the root manually and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so when a lookup returns null the break leaves id
    // set to that view's ID for the error message.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et;
      // findViewById is generic, so a view with this ID but the wrong class fails with
      // ClassCastException here rather than returning null.
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.title;
      // title is read as an EditText, so the layout's title view must be an EditText or a subclass
      // of it.
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAddQuestionBinding((ConstraintLayout) rootView, back, et, leftText, line,
          ll, send, tab1, tab2, tab3, title);
    }
    // For example, if tab2 is absent, the message names tab2's resource, and tab3 and title are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
