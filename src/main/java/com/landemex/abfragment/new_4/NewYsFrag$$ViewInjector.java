/*
 * Binds NewYsFrag's view fields and click handlers to an inflated layout. inject looks up each
 * view by resource id in source and casts it into the matching field of target. For 15 ids it also
 * attaches a listener that forwards the click to target.onViewClicked, which tells the views apart
 * by their id. reset later nulls every field inject assigned. inject has to run before the
 * fragment reads any of these fields, and reset only drops the field references, so the listeners
 * set here stay on the views.
 */
package com.landemex.abfragment.new_4;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;
import com.landemex.view.banner.Banner;

public class NewYsFrag$$ViewInjector {
    /**
     * finder decides how source is searched, for example as a View or an Activity.
     * findRequiredView throws when an id is absent and puts the description string into the
     * message. A layout missing any of these ids therefore stops inject partway, and the fields
     * assigned before that point keep their values.
     */
    public static void inject(ButterKnife.Finder finder, final NewYsFrag target, Object source) {
        // Each cast throws ClassCastException if the view found under the id is not of the field's
        // type, here Banner.
        target.banner = (Banner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // One lookup serves both the field and the listener, which is why the description names
        // both. The same View object is cast into ivHead and then given the listener.
        View view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = (ImageView) view;
        // The anonymous listener captures the final target parameter, so the view keeps a
        // reference to the fragment for as long as the listener stays attached.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_arrow_down = (ImageView) finder.findRequiredView(source, R.id.iv_arrow_down, "field 'iv_arrow_down'");
        target.iv_mgs_d = (ImageView) finder.findRequiredView(source, R.id.iv_mgs_d, "field 'iv_mgs_d'");
        target.tvNick = (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
        target.tvSex = (TextView) finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
        target.tvTz = (TextView) finder.findRequiredView(source, R.id.tv_tz, "field 'tvTz'");
        // tvCjb, tvMb and tvTsrq follow the same pattern as ivHead: each is stored in a field and
        // its clicks are forwarded to onViewClicked with the clicked view, whose id selects the
        // case.
        View view2 = finder.findRequiredView(source, R.id.tv_cjb, "field 'tvCjb' and method 'onViewClicked'");
        target.tvCjb = (TextView) view2;
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.tv_mb, "field 'tvMb' and method 'onViewClicked'");
        target.tvMb = (TextView) view3;
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = finder.findRequiredView(source, R.id.tv_tsrq, "field 'tvTsrq' and method 'onViewClicked'");
        target.tvTsrq = (TextView) view4;
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSel = (LinearLayout) finder.findRequiredView(source, R.id.ll_sel, "field 'llSel'");
        target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.recipeSstj = (RecyclerView) finder.findRequiredView(source, R.id.recipe_sstj, "field 'recipeSstj'");
        target.recipeHotAnswer = (RecyclerView) finder.findRequiredView(source, R.id.recipe_hot_answer, "field 'recipeHotAnswer'");
        target.recipeJksp = (RecyclerView) finder.findRequiredView(source, R.id.recipe_jksp, "field 'recipeJksp'");
        target.recipeJkzs = (RecyclerView) finder.findRequiredView(source, R.id.recipe_jkzs, "field 'recipeJkzs'");
        target.recipe_jkjt = (RecyclerView) finder.findRequiredView(source, R.id.recipe_jkjt, "field 'recipe_jkjt'");
        target.nesteScrll = (NestedScrollView) finder.findRequiredView(source, R.id.nesteScrll, "field 'nesteScrll'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.tv_family_bj = (TextView) finder.findRequiredView(source, R.id.tv_family_bj, "field 'tv_family_bj'");
        // From here on the views only get a listener and are never stored on target, which is why
        // reset has nothing to clear for these eleven ids.
        finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.ll_iv, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.ll_jkbg, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.rl_jkjc, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.rl_ydll, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.tv_more_sstj, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.tv_more_hot_answer, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.tv_more_jksp, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.tv_more_jkjt, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.findRequiredView(source, R.id.tv_more_jkzs, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the same 21 fields that inject assigned, in the same order, so the fragment no longer
     * holds these views. Reading a field after reset and before the next inject gives null.
     */
    public static void reset(NewYsFrag target) {
        target.banner = null;
        target.ivHead = null;
        target.iv_arrow_down = null;
        target.iv_mgs_d = null;
        target.tvNick = null;
        target.tvSex = null;
        target.tvTz = null;
        target.tvCjb = null;
        target.tvMb = null;
        target.tvTsrq = null;
        target.llSel = null;
        target.tv1 = null;
        target.tv2 = null;
        target.recipeSstj = null;
        target.recipeHotAnswer = null;
        target.recipeJksp = null;
        target.recipeJkzs = null;
        target.recipe_jkjt = null;
        target.nesteScrll = null;
        target.swipeRefreshLayout = null;
        target.tv_family_bj = null;
    }
}
