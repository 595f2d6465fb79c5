/*
 * Binds AnswerCoinAct's title, coin text, list and loading view to its fields, and forwards clicks
 * on the back button to onViewClicked. reset clears the four fields.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class AnswerCoinAct$$ViewInjector {
    /**
     * Each field must exist in the source; findRequiredView throws, with the given description,
     * when an id is missing.
     */
    public static void inject(ButterKnife.Finder finder, final AnswerCoinAct target, Object source) {
        View view;
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvCoin = (TextView) finder.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'");
        target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
        // The back button has only a click listener and no field, so reset leaves it alone.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clears only the four fields; the back button's listener remains on its view.
     */
    public static void reset(AnswerCoinAct target) {
        target.tvTitle = null;
        target.tvCoin = null;
        target.recyclerView = null;
        target.xLoadingView = null;
    }
}
