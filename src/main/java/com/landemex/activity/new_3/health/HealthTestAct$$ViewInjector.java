/*
 * Binds HealthTestAct's title, indicator and pager fields to views by id. It attaches listeners to
 * three views (back, manual input and add), and each forwards the clicked view to the single
 * onViewClicked, which branches on the view's id. reset nulls only the three fields, and each
 * lookup is required, so a missing id fails with the quoted description.
 */
package com.landemex.activity.new_3.health;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HealthTestAct$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HealthTestAct target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.magicIndicator = (MagicIndicator) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
        target.viewpager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        // One local is reused for each clickable view; each view gets its own listener instance
        // before the variable moves on to the next lookup.
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        // Passing p0 through is what lets onViewClicked tell the three source
                        // views apart by id.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_sd_input, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_add_sb, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(HealthTestAct target) {
        target.tvTitle = null;
        target.magicIndicator = null;
        target.viewpager = null;
    }
}
