/*
 * Calls onLoadMore when a RecyclerView with a LinearLayoutManager comes to rest with its last item
 * fully visible and the latest scroll moved with a positive dy. onScrolled records the direction
 * on each scroll step, and onScrollStateChanged checks the end position only when scrolling
 * becomes idle.
 */
package com.landemex.view.loadMore;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 *   数据监听
 *
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener{
    /**
     * Updated on every scroll step and read once the list stops.
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
            // The layout manager must be a LinearLayoutManager or a subclass, or this cast throws
            // ClassCastException.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();//这个方法，在瀑布流的时候用的是FindLastCompletelyVisibleItemPositions

            int itemCount = manager.getItemCount();

            //表示我们滑动到最后一个item了
            if (lastItemPosition == itemCount - 1){

                if (isSlidingUpward){
                   //加载更多。
                    onLoadMore();
                }
            }
        }
    }

    public abstract void onLoadMore();

    /*当一个view滚动的时候所调用的回调函数
     上下左右滑动的时候都会调用到
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A step with dy of 0 sets the flag back to false.
        super.onScrolled(recyclerView, dx, dy);
        //当向下滑动时 isSlidingUpward为ture  否则为false
        isSlidingUpward = dy > 0;
    }

}
