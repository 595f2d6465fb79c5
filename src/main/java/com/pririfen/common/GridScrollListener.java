/*
 * Asks for the next page of a GridView when scrolling reaches its end, and shows or hides a footer
 * according to the PageManager's last-page state. onScroll fires loadNextPage at most once per
 * page, counted with repeatTime, until mLoadComplete resets the count after the data arrives.
 * getPagerManager must be called before scrolling reaches the end, since onScroll reads mPm
 * without creating it.
 */
package com.pririfen.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.company.fastdeveloper.R;

/**
 * gridview 滚动监听
 */
public class GridScrollListener implements AbsListView.OnScrollListener {

    private PageManager mPm;
    private int repeatTime = 1;

    public interface OnLoadNextPage {
        void loadNextPage();
    }

    public OnLoadNextPage next;

    private LinearLayout liner;

    private GridView gridView;

    private View footView;

    public GridScrollListener(GridView gridView, OnLoadNextPage next) {
        this.next = next;
        this.gridView = gridView;
        this.gridView.setOnScrollListener(this);
        // 预加载
        footView = LayoutInflater.from(this.gridView.getContext()).inflate(
                R.layout.fast_footer_layout, null, false);// 把一个布局文件转换成view对象
        this.gridView.addView(footView);// 添加footView
        liner = ((LinearLayout) footView
                .findViewById(R.id.fast_footer_inner));
        // The footer starts hidden, and only mLoadComplete shows it.
        liner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScrollStateChanged(android.widget.AbsListView view,
                                     int scrollState) {
    }

    @Override
    public void onScroll(android.widget.AbsListView view,
                         int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Only the first end-of-list event after a reset fires. For example, three onScroll
            // calls at the bottom give repeatTime 1, 2 and 3, and only one request. Grids of three
            // items or fewer never ask for another page.
            if (repeatTime == 1 && totalItemCount > 3 && !mPm.isLastPage()) {
                if (null != next) {
                    next.loadNextPage();
                }
            }
            repeatTime++;
        }
    }

    /**
     * result is not read; the footer's visibility depends only on the page manager.
     */
    public void mLoadComplete(JSONObject result) {
        repeatTime = 1;
        if (mPm.isLastPage()) {
            liner.setVisibility(View.GONE);
        } else {
            liner.setVisibility(View.VISIBLE);
        }
    }

    public PageManager getPagerManager() {
        if (null == mPm)
            mPm = new PageManager();
        return mPm;
    }

    public void reset() {
        repeatTime = 1;
        // A fresh PageManager and counter make paging start over. A FastDataLoader task that was
        // already created keeps using the old manager.
        mPm = new PageManager();
    }
}
