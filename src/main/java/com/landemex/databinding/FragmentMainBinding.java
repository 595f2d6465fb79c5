/*
 * Collects the 35 views of the fragment_main layout, which is rooted in a RelativeLayout, into one
 * object so callers avoid repeated lookups. The views include a BGABanner, a SmartRefreshLayout,
 * two RecyclerViews, a NestedScrollView, two ShapeableImageViews and many TextViews. Both inflate
 * overloads build the view tree and end in bind, and bind is the only place that creates an
 * instance. bind checks every id in field order and throws at the first absent one, so a returned
 * binding always has all of its fields set.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.imageview.ShapeableImageView;
import com.landemex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose RelativeLayout return type spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView cjb;

  @NonNull
  public final ConstraintLayout co;

  @NonNull
  public final ConstraintLayout co1;

  @NonNull
  public final ConstraintLayout co2;

  @NonNull
  public final ConstraintLayout co3;

  @NonNull
  public final RecyclerView guidList;

  @NonNull
  public final TextView guidMore;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView jkjt;

  @NonNull
  public final TextView jkq;

  @NonNull
  public final RelativeLayout lTop1;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageView llSc;

  @NonNull
  public final ImageView llSp;

  @NonNull
  public final TextView mb;

  @NonNull
  public final TextView newMore;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView rq;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView search1;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tz;

  @NonNull
  public final TextView ydll;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its arguments follow
   * the same order as the fields and as the lookups in bind.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner banner,
      @NonNull TextView cjb, @NonNull ConstraintLayout co, @NonNull ConstraintLayout co1,
      @NonNull ConstraintLayout co2, @NonNull ConstraintLayout co3,
      @NonNull RecyclerView guidList, @NonNull TextView guidMore,
      @NonNull ShapeableImageView image, @NonNull ShapeableImageView ivHead,
      @NonNull TextView jkjt, @NonNull TextView jkq, @NonNull RelativeLayout lTop1,
      @NonNull LinearLayout llInfo, @NonNull ImageView llSc, @NonNull ImageView llSp,
      @NonNull TextView mb, @NonNull TextView newMore, @NonNull RecyclerView newsList,
      @NonNull RelativeLayout rl, @NonNull TextView rq, @NonNull NestedScrollView scrollView,
      @NonNull TextView search, @NonNull TextView search1,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView t1, @NonNull TextView t11,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t5, @NonNull TextView t6,
      @NonNull TextView tvFamily, @NonNull TextView tvNick, @NonNull TextView tz,
      @NonNull TextView ydll) {
    // These assignments only store the references passed in; no view is looked up or changed after
    // construction.
    this.rootView = rootView;
    this.banner = banner;
    this.cjb = cjb;
    this.co = co;
    this.co1 = co1;
    this.co2 = co2;
    this.co3 = co3;
    this.guidList = guidList;
    this.guidMore = guidMore;
    this.image = image;
    this.ivHead = ivHead;
    this.jkjt = jkjt;
    this.jkq = jkq;
    this.lTop1 = lTop1;
    this.llInfo = llInfo;
    this.llSc = llSc;
    this.llSp = llSp;
    this.mb = mb;
    this.newMore = newMore;
    this.newsList = newsList;
    this.rl = rl;
    this.rq = rq;
    this.scrollView = scrollView;
    this.search = search;
    this.search1 = search1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t3 = t3;
    this.t5 = t5;
    this.t6 = t6;
    this.tvFamily = tvFamily;
    this.tvNick = tvNick;
    this.tz = tz;
    this.ydll = ydll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent. Because null is passed as parent, the root's own layout
   * attributes are not turned into layout params, and the root is left detached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root itself, not parent, because attachment is deferred. Here
    // parent only supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching after inflation keeps a single code path into bind. A true flag with a null parent
    // cannot work, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or a view the caller already owns, so the same checks
   * run no matter how the view tree was created.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label makes each failed check jump straight to the error path below. Because lookups run
    // in field order, the first missing id is the one reported, and later ids are not searched.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type on assignment. A view with the right id but a different class therefore
      // throws ClassCastException instead of being treated as missing.
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cjb;
      TextView cjb = rootView.findViewById(id);
      if (cjb == null) {
        break missingId;
      }

      id = R.id.co;
      ConstraintLayout co = rootView.findViewById(id);
      if (co == null) {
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

      id = R.id.guidList;
      RecyclerView guidList = rootView.findViewById(id);
      if (guidList == null) {
        break missingId;
      }

      id = R.id.guidMore;
      TextView guidMore = rootView.findViewById(id);
      if (guidMore == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Field names drop the underscores of snake_case ids, so R.id.iv_head binds to ivHead. The
      // same holds for l_top1, ll_info, tv_family and tv_nick below.
      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.jkjt;
      TextView jkjt = rootView.findViewById(id);
      if (jkjt == null) {
        break missingId;
      }

      id = R.id.jkq;
      TextView jkq = rootView.findViewById(id);
      if (jkq == null) {
        break missingId;
      }

      id = R.id.l_top1;
      RelativeLayout lTop1 = rootView.findViewById(id);
      if (lTop1 == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llSc;
      ImageView llSc = rootView.findViewById(id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.llSp;
      ImageView llSp = rootView.findViewById(id);
      if (llSp == null) {
        break missingId;
      }

      id = R.id.mb;
      TextView mb = rootView.findViewById(id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.newMore;
      TextView newMore = rootView.findViewById(id);
      if (newMore == null) {
        break missingId;
      }

      id = R.id.newsList;
      RecyclerView newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rq;
      TextView rq = rootView.findViewById(id);
      if (rq == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search1;
      TextView search1 = rootView.findViewById(id);
      if (search1 == null) {
        break missingId;
      }

      // The id and the field are named swipeRefreshLayout, but the view found must be a
      // SmartRefreshLayout for this assignment to succeed.
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.t1;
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

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tz;
      TextView tz = rootView.findViewById(id);
      if (tz == null) {
        break missingId;
      }

      id = R.id.ydll;
      TextView ydll = rootView.findViewById(id);
      if (ydll == null) {
        break missingId;
      }

      // Reached only after all 35 lookups returned non-null. The cast requires the root to be a
      // RelativeLayout, which matches getRoot's return type.
      return new FragmentMainBinding((RelativeLayout) rootView, banner, cjb, co, co1, co2, co3,
          guidList, guidMore, image, ivHead, jkjt, jkq, lTop1, llInfo, llSc, llSp, mb, newMore,
          newsList, rl, rq, scrollView, search, search1, swipeRefreshLayout, t1, t11, t2, t3, t5, t6,
          tvFamily, tvNick, tz, ydll);
    }
    // Here id holds the one lookup that failed. For example, if every view up to and including
    // newsList exists but rl does not, the resolved name is that of R.id.rl.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a view declared non-null is absent, so the failure
    // shows up when bind runs rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
