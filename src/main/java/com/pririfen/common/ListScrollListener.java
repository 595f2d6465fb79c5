package com.pririfen.common;

import android.widget.AbsListView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

/**
 * Paging of a ListView (the twin of GridScrollListener): asks for the next page once the last row
 * shows, until the page manager reports the last page.
 */
public class ListScrollListener implements AbsListView.OnScrollListener {

    private final GridScrollListener.OnLoadNextPage next;
    private PageManager mPm;
    private boolean loading;

    public ListScrollListener(ListView listView, GridScrollListener.OnLoadNextPage next) {
        this.next = next;
        listView.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0
                && !loading && !getPagerManager().isLastPage() && next != null) {
            loading = true;
            next.loadNextPage();
        }
    }

    public void mLoadComplete(JSONObject result) {
        loading = false;
    }

    public PageManager getPagerManager() {
        if (mPm == null) {
            mPm = new PageManager();
        }
        return mPm;
    }
}
