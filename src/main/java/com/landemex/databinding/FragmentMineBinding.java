/*
 * Wraps an inflated fragment_mine view tree and exposes thirty-two of its child views as public
 * final fields, so callers need no findViewById calls of their own. A binding is created in one of
 * two ways: inflate builds the tree from the layout resource and hands it to bind, or a caller
 * passes an already inflated tree straight to bind. bind looks up every required id in a fixed
 * order, stops at the first one not found, and throws with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor. The root must be a ConstraintLayout,
 * because bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.layout.SettingBar;
import com.landemex.R;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the views
 * found when bind ran. Inflating the layout again needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public view fields can be null, because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final TextView dd1;

  @NonNull
  public final TextView dd2;

  @NonNull
  public final TextView dd3;

  @NonNull
  public final TextView dd4;

  @NonNull
  public final TextView ddN1;

  @NonNull
  public final TextView ddN2;

  @NonNull
  public final TextView ddN3;

  @NonNull
  public final TextView ddN4;

  @NonNull
  public final TextView fName;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ImageView imTop;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final ImageView right;

  @NonNull
  public final SettingBar set0;

  @NonNull
  public final SettingBar set1;

  @NonNull
  public final SettingBar set2;

  @NonNull
  public final SettingBar set3;

  @NonNull
  public final SettingBar set4;

  @NonNull
  public final SettingBar set5;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookups or checks of its own.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dd1,
      @NonNull TextView dd2, @NonNull TextView dd3, @NonNull TextView dd4, @NonNull TextView ddN1,
      @NonNull TextView ddN2, @NonNull TextView ddN3, @NonNull TextView ddN4,
      @NonNull TextView fName, @NonNull ShapeableImageView header, @NonNull ImageView imTop,
      @NonNull ImageView ivMsg, @NonNull ImageView ivSet, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat ll, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull ImageView right, @NonNull SettingBar set0,
      @NonNull SettingBar set1, @NonNull SettingBar set2, @NonNull SettingBar set3,
      @NonNull SettingBar set4, @NonNull SettingBar set5, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView title, @NonNull TextView tvAll,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.dd1 = dd1;
    this.dd2 = dd2;
    this.dd3 = dd3;
    this.dd4 = dd4;
    this.ddN1 = ddN1;
    this.ddN2 = ddN2;
    this.ddN3 = ddN3;
    this.ddN4 = ddN4;
    this.fName = fName;
    this.header = header;
    this.imTop = imTop;
    this.ivMsg = ivMsg;
    this.ivSet = ivSet;
    this.line1 = line1;
    this.line2 = line2;
    this.ll = ll;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.right = right;
    this.set0 = set0;
    this.set1 = set1;
    this.set2 = set2;
    this.set3 = set3;
    this.set4 = set4;
    this.set5 = set5;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.title = title;
    this.tvAll = tvAll;
    this.tvNick = tvNick;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's root with
   * its concrete type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_* attributes get no
   * container to produce LayoutParams, and the tree is left detached for the caller to add.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attaching, so the parent only supplies LayoutParams
   * for the root and the root view, not the parent, comes back; the addView step does the
   * attaching. A null parent with attachToParent true fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required id fails right after inflation.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding views with all thirty-two ids;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below; the end of the block can never be reached normally, because its last statement
    // returns.
    missingId: {
      id = R.id.dd1;
      // The generic findViewById infers the target type, so a view with this id but of another
      // class throws ClassCastException here, not the missing-view error.
      TextView dd1 = rootView.findViewById(id);
      if (dd1 == null) {
        break missingId;
      }

      id = R.id.dd2;
      TextView dd2 = rootView.findViewById(id);
      if (dd2 == null) {
        break missingId;
      }

      id = R.id.dd3;
      TextView dd3 = rootView.findViewById(id);
      if (dd3 == null) {
        break missingId;
      }

      id = R.id.dd4;
      TextView dd4 = rootView.findViewById(id);
      if (dd4 == null) {
        break missingId;
      }

      id = R.id.ddN1;
      TextView ddN1 = rootView.findViewById(id);
      if (ddN1 == null) {
        break missingId;
      }

      id = R.id.ddN2;
      TextView ddN2 = rootView.findViewById(id);
      if (ddN2 == null) {
        break missingId;
      }

      id = R.id.ddN3;
      TextView ddN3 = rootView.findViewById(id);
      if (ddN3 == null) {
        break missingId;
      }

      id = R.id.ddN4;
      TextView ddN4 = rootView.findViewById(id);
      if (ddN4 == null) {
        break missingId;
      }

      id = R.id.fName;
      TextView fName = rootView.findViewById(id);
      if (fName == null) {
        break missingId;
      }

      // Example: if every id from dd1 through fName resolves but header does not, id still holds
      // R.id.header when the break runs, so the error names the header id and the views after it
      // are never looked up.
      id = R.id.header;
      ShapeableImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imTop;
      ImageView imTop = rootView.findViewById(id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.set0;
      SettingBar set0 = rootView.findViewById(id);
      if (set0 == null) {
        break missingId;
      }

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

      id = R.id.set5;
      SettingBar set5 = rootView.findViewById(id);
      if (set5 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new FragmentMineBinding((ConstraintLayout) rootView, dd1, dd2, dd3, dd4, ddN1, ddN2,
          ddN3, ddN4, fName, header, imTop, ivMsg, ivSet, line1, line2, ll, num1, num2, num3, right,
          set0, set1, set2, set3, set4, set5, t1, t2, t3, title, tvAll, tvNick);
    }
    // getResourceName turns the int id into its package:type/entry form for a readable message;
    // the exception type is NullPointerException even though no null is dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
