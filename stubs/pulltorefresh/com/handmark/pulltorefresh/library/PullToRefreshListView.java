// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): never published to a
// registry.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A ListView that refreshes. Its refreshing indicators are the list's header and footer rows, so
 * the list's item positions are one ahead of the adapter's.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private ProgressBar headerSpinner;
    private ProgressBar footerSpinner;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        // The header and footer rows hold only a bare ProgressBar in this stub, whereas the
        // library puts a LoadingLayout there that also shows its pull, release and refreshing
        // labels and image.
        headerSpinner = new ProgressBar(context);
        footerSpinner = new ProgressBar(context);
        list.addHeaderView(row(context, headerSpinner), null, false);
        list.addFooterView(row(context, footerSpinner), null, false);
        return list;
    }

    private static View row(Context context, ProgressBar spinner) {
        FrameLayout frame = new FrameLayout(context);
        spinner.setVisibility(View.GONE);
        frame.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }

    @Override
    protected void showRefreshing(boolean fromEnd, boolean show) {
        (fromEnd ? footerSpinner : headerSpinner).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
