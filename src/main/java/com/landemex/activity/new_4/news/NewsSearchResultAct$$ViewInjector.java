/*
 * Binds NewsSearchResultAct's views from the inflated layout. Four fields are looked up by id and
 * cast. The search text and the back view both get a click listener that forwards to the
 * activity's onViewClicked, which tells them apart by view id. reset clears only the fields.
 */
package com.landemex.activity.new_4.news;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class NewsSearchResultAct$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NewsSearchResultAct target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the layout has no view with this
        // id, so every id used here must exist in the activity's layout.
        target.etKey = (EditText) finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
        // The back view is bound only for its click and gets no field.
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Listeners set in inject stay on their views; only the four field references are dropped.
     */
    public static void reset(NewsSearchResultAct target) {
        target.etKey = null;
        target.tvSearch = null;
        target.recyclerView = null;
        target.xLoadingView = null;
    }
}
