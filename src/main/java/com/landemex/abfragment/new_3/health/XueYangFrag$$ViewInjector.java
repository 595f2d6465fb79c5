/*
 * Binds the target fragment's recyclerView and xLoadingView fields to the views with the matching
 * ids, located through the ButterKnife finder. The string argument names the field for the error
 * raised when a view is absent. reset clears both fields to null.
 */
package com.landemex.abfragment.new_3.health;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.view.XLoading.XLoadingView;

public class XueYangFrag$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, XueYangFrag target, Object source)
    {
        target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    }

    public static void reset(XueYangFrag target)
    {
        target.recyclerView = null;
        target.xLoadingView = null;
    }
}
