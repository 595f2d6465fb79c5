/*
 * Binds the tabbed question-list screen's title, tab indicator, pager and right-hand action into
 * AnswerJxListAct. It also sends taps on tv_right and iv_back to onViewClicked, and reset nulls
 * the four stored fields.
 */
package com.landemex.activity.new_3.yangsheng.answer;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AnswerJxListAct$$ViewInjector {
    /**
     * Each findRequiredView fails with its description if the id is missing from source, so the
     * layout must define all five ids.
     */
    public static void inject(ButterKnife.Finder finder, final AnswerJxListAct target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.magicIndicator = (MagicIndicator) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
        target.viewpager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        View view;
        // tv_right is stored as tvRight so its label can be set, and it is also wired to the click
        // handler.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // iv_back only gets the listener and is not stored.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(AnswerJxListAct target) {
        target.tvTitle = null;
        target.magicIndicator = null;
        target.viewpager = null;
        target.tvRight = null;
    }
}
