/*
 * Gives typed, non-null references to the 36 views that the activity_healthy_input layout must
 * contain, under a LinearLayoutCompat root rather than the ConstraintLayout root used by the
 * sibling bindings. The inflate overloads build the tree from that layout and pass its root to
 * bind, and bind can also wrap a tree obtained elsewhere. bind searches for each view by id, in
 * alphabetical order of the id names, and breaks out at the first one absent to throw. No instance
 * is ever built from a partial tree, and since every field is final the references stay fixed for
 * the life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class ActivityHealthyInputBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and the cast in bind must succeed
   * for the layout's root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView bt2;

  @NonNull
  public final TextView bt3;

  @NonNull
  public final TextView bt4;

  @NonNull
  public final TextView bt5;

  @NonNull
  public final ConstraintLayout co0;

  @NonNull
  public final ConstraintLayout co1;

  @NonNull
  public final ConstraintLayout co2;

  @NonNull
  public final ConstraintLayout co3;

  @NonNull
  public final ConstraintLayout co4;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final EditText etTw;

  @NonNull
  public final EditText etXl;

  @NonNull
  public final EditText etXt;

  @NonNull
  public final EditText etXy;

  @NonNull
  public final EditText etXz;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t22;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t33;

  @NonNull
  public final TextView ttw;

  @NonNull
  public final TextView ttw1;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txy;

  @NonNull
  public final TextView txy1;

  @NonNull
  public final TextView txz;

  @NonNull
  public final TextView txz1;

  @NonNull
  public final RecyclerView xtList;

  @NonNull
  public final RecyclerView xzList;

  /**
   * Private so only bind can build an instance once all lookups pass. Nineteen parameters are
   * TextView and others share types too, so the compiler cannot catch a swapped order. The
   * argument list in bind must keep exactly this sequence, or fields would silently point at the
   * wrong views.
   */
  private ActivityHealthyInputBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bt1,
      @NonNull TextView bt2, @NonNull TextView bt3, @NonNull TextView bt4, @NonNull TextView bt5,
      @NonNull ConstraintLayout co0, @NonNull ConstraintLayout co1, @NonNull ConstraintLayout co2,
      @NonNull ConstraintLayout co3, @NonNull ConstraintLayout co4, @NonNull EditText etHeight,
      @NonNull EditText etLow, @NonNull EditText etTw, @NonNull EditText etXl,
      @NonNull EditText etXt, @NonNull EditText etXy, @NonNull EditText etXz,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView line3,
      @NonNull TextView t1, @NonNull TextView t11, @NonNull TextView t2, @NonNull TextView t22,
      @NonNull TextView t3, @NonNull TextView t33, @NonNull TextView ttw, @NonNull TextView ttw1,
      @NonNull TextView txt, @NonNull TextView txt1, @NonNull TextView txy, @NonNull TextView txy1,
      @NonNull TextView txz, @NonNull TextView txz1, @NonNull RecyclerView xtList,
      @NonNull RecyclerView xzList) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.co0 = co0;
    this.co1 = co1;
    this.co2 = co2;
    this.co3 = co3;
    this.co4 = co4;
    this.etHeight = etHeight;
    this.etLow = etLow;
    this.etTw = etTw;
    this.etXl = etXl;
    this.etXt = etXt;
    this.etXy = etXy;
    this.etXz = etXz;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t22 = t22;
    this.t3 = t3;
    this.t33 = t33;
    this.ttw = ttw;
    this.ttw1 = ttw1;
    this.txt = txt;
    this.txt1 = txt1;
    this.txy = txy;
    this.txy1 = txy1;
    this.txz = txz;
    this.txz1 = txz1;
    this.xtList = xtList;
    this.xzList = xzList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attach stays false so that inflate returns the layout
    // root, which bind needs for its cast, rather than the parent; the root is added by hand only
    // when requested. Calling with attachToParent true and a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_healthy_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it naming exactly the view that
      // failed. Only the first absence in alphabetical order is reported. With etLow and xtList
      // both missing, id holds R.id.etLow and xtList is never checked, so fixing one missing view
      // can reveal the next one on the following run.
      id = R.id.bt1;
      TextView bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      TextView bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      TextView bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      TextView bt4 = rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      TextView bt5 = rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.co0;
      ConstraintLayout co0 = rootView.findViewById(id);
      if (co0 == null) {
        break missingId;
      }

      id = R.id.co1;
      ConstraintLayout co1 = rootView.findViewById(id);
      if (co1 == null) {
        break missingId;
      }

      id = R.id.co2;
      ConstraintLayout co2 = rootView.findViewById(id);
      if (co2 == null) {
        break missingId;
      }

      id = R.id.co3;
      ConstraintLayout co3 = rootView.findViewById(id);
      if (co3 == null) {
        break missingId;
      }

      id = R.id.co4;
      ConstraintLayout co4 = rootView.findViewById(id);
      if (co4 == null) {
        break missingId;
      }

      id = R.id.etHeight;
      // findViewById is generic, so a view with this id that is not an EditText is not treated as
      // missing. Instead, the assignment throws ClassCastException before the throw below is
      // reached.
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etLow;
      EditText etLow = rootView.findViewById(id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.etTw;
      EditText etTw = rootView.findViewById(id);
      if (etTw == null) {
        break missingId;
      }

      id = R.id.etXl;
      EditText etXl = rootView.findViewById(id);
      if (etXl == null) {
        break missingId;
      }

      id = R.id.etXt;
      EditText etXt = rootView.findViewById(id);
      if (etXt == null) {
        break missingId;
      }

      id = R.id.etXy;
      EditText etXy = rootView.findViewById(id);
      if (etXy == null) {
        break missingId;
      }

      id = R.id.etXz;
      EditText etXz = rootView.findViewById(id);
      if (etXz == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.t1;
      // findViewById searches rootView and its descendants and returns the first match. If an id
      // such as t1 occurs more than once in the tree, only one of those views is bound.
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = rootView.findViewById(id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t22;
      TextView t22 = rootView.findViewById(id);
      if (t22 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t33;
      TextView t33 = rootView.findViewById(id);
      if (t33 == null) {
        break missingId;
      }

      id = R.id.ttw;
      TextView ttw = rootView.findViewById(id);
      if (ttw == null) {
        break missingId;
      }

      id = R.id.ttw1;
      TextView ttw1 = rootView.findViewById(id);
      if (ttw1 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txy;
      TextView txy = rootView.findViewById(id);
      if (txy == null) {
        break missingId;
      }

      id = R.id.txy1;
      TextView txy1 = rootView.findViewById(id);
      if (txy1 == null) {
        break missingId;
      }

      id = R.id.txz;
      TextView txz = rootView.findViewById(id);
      if (txz == null) {
        break missingId;
      }

      id = R.id.txz1;
      TextView txz1 = rootView.findViewById(id);
      if (txz1 == null) {
        break missingId;
      }

      id = R.id.xtList;
      RecyclerView xtList = rootView.findViewById(id);
      if (xtList == null) {
        break missingId;
      }

      id = R.id.xzList;
      RecyclerView xzList = rootView.findViewById(id);
      if (xzList == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityHealthyInputBinding((LinearLayoutCompat) rootView, bt1, bt2, bt3, bt4, bt5,
          co0, co1, co2, co3, co4, etHeight, etLow, etTw, etXl, etXt, etXy, etXz, line1, line2,
          line3, t1, t11, t2, t22, t3, t33, ttw, ttw1, txt, txt1, txy, txy1, txz, txz1, xtList,
          xzList);
    }
    // Reached only through a break. getResourceName maps the stored numeric id to its
    // package:type/entry name, so a missing etLow gives a message ending in id/etLow rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
