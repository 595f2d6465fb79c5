/*
 * Binds the activity_answer layout, keeping a ConstraintLayout root and seven children: back,
 * leftText, send and title as TextViews, et as an EditText, line as an ImageView and ll as a
 * nested ConstraintLayout. inflate creates the tree and hands it to bind. bind resolves the IDs in
 * a fixed order and throws NullPointerException naming the first one not found.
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

public final class ActivityAnswerBinding implements ViewBinding {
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
  public final TextView title;

  private ActivityAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull EditText et, @NonNull TextView leftText, @NonNull ImageView line,
      @NonNull ConstraintLayout ll, @NonNull TextView send, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.leftText = leftText;
    this.line = line;
    this.ll = ll;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so the labeled break carries the missing view's
    // ID out to the error below.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et;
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

      id = R.id.title;
      // title is looked up as a TextView; a view of another class under this ID would throw
      // ClassCastException on assignment.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityAnswerBinding((ConstraintLayout) rootView, back, et, leftText, line, ll,
          send, title);
    }
    // getResourceName converts the numeric ID into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
