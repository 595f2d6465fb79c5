/*
 * Binds NewHomeFrag's annotated fields and click handlers to views found in a layout. inject looks
 * up each id through the ButterKnife finder and casts the result into the matching field of the
 * fragment. It also attaches click listeners that all forward to the single onViewClicked method,
 * which switches on the view id. reset later nulls the same field references so the fragment stops
 * holding the views. inject has to run after the layout exists and before the fragment reads any
 * of these fields; reset undoes only the field side of it.
 */
package com.landemex.abfragment.new_4;

import butterknife.ButterKnife;

import com.landemex.R;

/**
 * Class that uses generated code to inject views and listeners into targets.
 */
@SuppressWarnings("ALL")
public class NewHomeFrag$$ViewInjector {
  /**
   * source is the root the finder searches, so every id here has to be present under it. target is
   * captured by each anonymous listener, which is why it is declared final. Nineteen fields are
   * assigned and twenty-two ids get a click listener, matching the id list on onViewClicked.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.NewHomeFrag target, Object source) {
    // Scratch reference reused for each id that needs a listener, so the found view can first be
    // cast into its field where there is one and then be given its listener.
    android.view.View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // under source, rather than returning null. A layout missing any of these ids therefore stops
    // injection at that point and leaves the later fields unassigned.
    target.recipeJkzs = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.recipe_jkzs, "field 'recipeJkzs'");
    target.l_top1 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.l_top1, "field 'l_top1'");
    target.nesteScrll = (android.support.v4.widget.NestedScrollView) finder.findRequiredView(source, R.id.nesteScrll, "field 'nesteScrll'");
    target.recipeSstj = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.recipe_sstj, "field 'recipeSstj'");
    target.banner = (com.landemex.view.banner.Banner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // For ids bound to both a field and onViewClicked, the view is looked up once, stored in the
    // field, and the same instance gets the listener; the description names both uses so a lookup
    // failure points at either.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = (android.widget.ImageView) view;
    // setOnClickListener replaces any listener the view already had, so running inject again on
    // the same views leaves one listener per view, not two.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Each listener passes the clicked view itself, so onViewClicked can tell the sources
          // apart only by view.getId(); every listener below is a separate anonymous instance with
          // this same body.
          target.onViewClicked(p0);
        }
      });
    target.tvNick = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvTz = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_tz, "field 'tvTz'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.ivMgsD = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_mgs_d, "field 'ivMgsD'");
    target.recipeYiduShop = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.recipe_yidu_shop, "field 'recipeYiduShop'");
    target.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.ivMgsD1 = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_mgs_d1, "field 'ivMgsD1'");
    view = finder.findRequiredView(source, R.id.iv_shop1, "field 'ivShop1' and method 'onViewClicked'");
    target.ivShop1 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shop2, "field 'ivShop2' and method 'onViewClicked'");
    target.ivShop2 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shop_3, "field 'ivShop3' and method 'onViewClicked'");
    target.ivShop3 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shop4, "field 'ivShop4' and method 'onViewClicked'");
    target.ivShop4 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shop5, "field 'ivShop5' and method 'onViewClicked'");
    target.ivShop5 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shop6, "field 'ivShop6' and method 'onViewClicked'");
    target.ivShop6 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // From here on the ids are bound only to onViewClicked and get no field on the fragment, so
    // the view reference reaches the fragment only as the click callback's argument.
    view = finder.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_self_test, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // ll_shop and the ll_yidu binding that follows are handled in onViewClicked by casting the
    // host activity to MainAct and switching tabs, so clicks on them assume the fragment is hosted
    // by that activity.
    view = finder.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yidu, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // A click on ll_wz does nothing in onViewClicked until getUserInfo has stored the user record
    // on the fragment.
    view = finder.findRequiredView(source, R.id.ll_wz, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_sstj, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_jksp, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_yidu_shop, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_jkzs, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // ll_search1 and iv_msg1 are second entry points that onViewClicked routes to the same
    // activities as ll_search and iv_msg.
    view = finder.findRequiredView(source, R.id.ll_search1, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_msg1, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the same nineteen fields inject assigned, in the same order. The listeners set by inject
   * stay attached to their views and still reference target, so any click delivered to those views
   * afterwards still calls onViewClicked.
   */
  public static void reset(com.landemex.abfragment.new_4.NewHomeFrag target) {
    target.recipeJkzs = null;
    target.l_top1 = null;
    target.nesteScrll = null;
    target.recipeSstj = null;
    target.banner = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvTz = null;
    target.tvPhone = null;
    target.ivMgsD = null;
    target.recipeYiduShop = null;
    target.swipeRefreshLayout = null;
    target.ivMgsD1 = null;
    target.ivShop1 = null;
    target.ivShop2 = null;
    target.ivShop3 = null;
    target.ivShop4 = null;
    target.ivShop5 = null;
    target.ivShop6 = null;
  }
}
