/*
 * Binds the views of SelfTestAct's layout to its fields and sends their clicks to it. inject looks
 * up each view by id in source through the finder. It casts and stores the views the activity
 * keeps as fields. It gives each clickable view a listener that calls target.onViewClicked with
 * that view, so a single switch in the activity handles every click. reset later clears the same
 * fields. inject must run before the activity reads any bound field, because those fields stay
 * null until then.
 */
package com.landemex.activity.new_4.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class SelfTestAct$$ViewInjector {
    /**
     * findRequiredView fails with an exception when the id is absent from source, and that
     * exception carries the description string. Every view listed here must therefore exist in the
     * inflated layout. If one is missing, binding stops at that statement and every field after it
     * stays null.
     */
    public static void inject(final ButterKnife.Finder finder, final SelfTestAct target, Object source) {
        // Reused for each view that both becomes a field and gets a listener, so the cast and
        // setOnClickListener act on the same object.
        View view;
        // The description names both the field and the method, because this one view serves as
        // both; it is only used to build the error message.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = (ImageView) view;
        // The anonymous listener captures the final target, so clicks always reach this activity
        // instance; onViewClicked then branches on the clicked view's id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        // Views bound only as fields get no listener here, so clicks on them never reach
        // onViewClicked through this class.
        target.iv_arrow_down = (ImageView) finder.findRequiredView(source, R.id.iv_arrow_down, "field 'iv_arrow_down'");
        target.tvNick = (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
        target.tvSex = (TextView) finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
        target.tvTz = (TextView) finder.findRequiredView(source, R.id.tv_tz, "field 'tvTz'");
        view = finder.findRequiredView(source, R.id.tv_cjb, "field 'tvCjb' and method 'onViewClicked'");
        target.tvCjb = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_mb, "field 'tvMb' and method 'onViewClicked'");
        target.tvMb = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_tsrq, "field 'tvTsrq' and method 'onViewClicked'");
        target.tvTsrq = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        target.llSel = (LinearLayout) finder.findRequiredView(source, R.id.ll_sel, "field 'llSel'");
        target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.recipeHotAnswer = (RecyclerView) finder.findRequiredView(source, R.id.recipe_hot_answer, "field 'recipeHotAnswer'");
        target.recipe_jkjt = (RecyclerView) finder.findRequiredView(source, R.id.recipe_jkjt, "field 'recipe_jkjt'");
        target.tv_family_bj = (TextView) finder.findRequiredView(source, R.id.tv_family_bj, "field 'tv_family_bj'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // From here on, views are bound for clicks only: no field holds them, and each is
        // reachable only through its own listener.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_iv, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_jkbg, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_jkjc, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_ydll, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_more_hot_answer, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_more_jkjt, "method 'onViewClicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
    }

    /**
     * Nulls the same fifteen fields inject assigned, so the activity no longer holds its views;
     * the click listeners set by inject are not removed.
     */
    public static void reset(SelfTestAct target) {
        target.ivHead = null;
        target.iv_arrow_down = null;
        target.tvNick = null;
        target.tvSex = null;
        target.tvTz = null;
        target.tvCjb = null;
        target.tvMb = null;
        target.tvTsrq = null;
        target.llSel = null;
        target.tv1 = null;
        target.tv2 = null;
        target.recipeHotAnswer = null;
        target.recipe_jkjt = null;
        target.tv_family_bj = null;
        target.tvTitle = null;
    }
}
