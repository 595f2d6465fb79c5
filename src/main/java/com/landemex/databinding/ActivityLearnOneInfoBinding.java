/*
 * Binds the views of the activity_learn_one_info layout to typed, non-null fields. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated tree straight to bind. bind looks up twelve child views by resource id and
 * builds the object only once every lookup has succeeded, so each public field is set once and
 * never holds null. The root must be a ConstraintLayout, because bind casts it before handing it
 * to the private constructor.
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
import com.landemex.view.FolderTextView;

public final class ActivityLearnOneInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, so the
   * ViewBinding contract returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final FolderTextView name;

  @NonNull
  public final TextView play;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zan;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityLearnOneInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView im, @NonNull ImageView line, @NonNull RecyclerView list,
      @NonNull ConstraintLayout ll, @NonNull FolderTextView name, @NonNull TextView play,
      @NonNull ImageView sc, @NonNull ImageView share, @NonNull TextView t1,
      @NonNull TextView title, @NonNull TextView zan) {
    this.rootView = rootView;
    this.back = back;
    this.im = im;
    this.line = line;
    this.list = list;
    this.ll = ll;
    this.name = name;
    this.play = play;
    this.sc = sc;
    this.share = share;
    this.t1 = t1;
    this.title = title;
    this.zan = zan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnOneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout_ attributes are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnOneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view stays the layout root rather than the parent. Attaching is done separately
    // below, and when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_learn_one_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnOneInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view. Lookups
    // run in field-name order: if both sc and zan are absent, for example, the error reports sc.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.name;
      FolderTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zan;
      TextView zan = rootView.findViewById(id);
      if (zan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityLearnOneInfoBinding((ConstraintLayout) rootView, back, im, line, list, ll,
          name, play, sc, share, t1, title, zan);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
