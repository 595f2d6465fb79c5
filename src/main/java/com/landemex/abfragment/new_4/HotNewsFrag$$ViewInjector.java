/*
 * Binds HotNewsFrag's four injected views from a view source and clears them again. inject looks
 * each view up by id and casts it to its field's type. reset nulls the same four fields, which is
 * why HotNewsFrag's callbacks check recyclerView and xLoadingView for null.
 */
package com.landemex.abfragment.new_4;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;
import com.landemex.view.banner.Banner;

public class HotNewsFrag$$ViewInjector {
    /**
     * These are required lookups, so a source that lacks any of these ids fails here instead of
     * leaving a field null.
     */
    public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.HotNewsFrag target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = (Banner) view;
        view = finder.findRequiredView(source, R.id.rl_banner, "field 'rlBanner'");
        target.rlBanner = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (XRecyclerView) view;
        view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
        target.xLoadingView = (XLoadingView) view;
    }

    public static void reset(com.landemex.abfragment.new_4.HotNewsFrag target) {
        target.banner = null;
        target.rlBanner = null;
        target.recyclerView = null;
        target.xLoadingView = null;
    }
}
