/*
 * Binds the fragment's two views: inject looks each id up in source through the finder and casts
 * it into the matching field, and reset sets both fields back to null so the fragment drops them.
 */
package com.landemex.abfragment.new_3.yangsheng.answer;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class AnswerMsgFrag$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AnswerMsgFrag target, Object source) {
        View view;
        // findRequiredView reports the quoted field description when this id is not found in
        // source.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (XRecyclerView) view;
        view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
        target.xLoadingView = (XLoadingView) view;
    }

    public static void reset(AnswerMsgFrag target) {
        target.recyclerView = null;
        target.xLoadingView = null;
    }
}
