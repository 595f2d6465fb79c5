/*
 * Binds the HealthNewsAct fields to views found by id in the given source and sends clicks on the
 * back view to onViewClicked, while reset clears those fields. Each lookup is required, so a
 * missing id fails with the quoted field or method description instead of leaving a field null.
 */
package com.landemex.activity.new_3.health;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class HealthNewsAct$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HealthNewsAct target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.recipeJkzx = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recipeJkzx'");
        target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
        // The listener captures target, so after reset a tap still reaches the activity's
        // onViewClicked.
        View view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked();
                    }
                });
    }

    public static void reset(HealthNewsAct target) {
        target.tvTitle = null;
        target.recipeJkzx = null;
        target.xLoadingView = null;
    }
}
