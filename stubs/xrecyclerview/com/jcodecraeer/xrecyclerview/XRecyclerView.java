// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): its support-library release is not
// served.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.List;

/**
 * A support RecyclerView with a refresh header and a load-more footer around the adapter's items:
 * the header is always adapter position 0 (so item positions are one ahead of the data), the
 * footer is last while loading more is enabled. Each shows a spinner while its load runs.
 * A pull down from the top starts a refresh, coming to rest at the end of the list starts loading
 * more; {@link #refresh()} and {@link #loadMore()} start them directly.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final ProgressBar headerSpinner;
    private final ProgressBar footerSpinner;
    private final FrameLayout header;
    private final FrameLayout footer;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerSpinner = new ProgressBar(context);
        footerSpinner = new ProgressBar(context);
        header = holderView(headerSpinner);
        footer = holderView(footerSpinner);
    }

    private FrameLayout holderView(ProgressBar spinner) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        spinner.setVisibility(View.GONE);
        frame.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return frame;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        spanHeaderAndFooter();
    }

    /** The adapter given to setAdapter (without header and footer). */
    @Override
    public Adapter getAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.inner;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        spanHeaderAndFooter();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled != enabled) {
            loadingMoreEnabled = enabled;
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The style is only stored and never read. Every style shows the plain platform spinner,
     * unlike the library, which draws the chosen loading animation.
     */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** Starts a refresh as a pull down would: shows the header spinner and calls onRefresh. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            refreshing = true;
            headerSpinner.setVisibility(View.VISIBLE);
            loadingListener.onRefresh();
        }
    }

    /** Starts loading more as reaching the end would: shows the footer spinner and calls onLoadMore. */
    public void loadMore() {
        if (loadingMoreEnabled && loadingListener != null && !loadingMore && !refreshing) {
            loadingMore = true;
            footerSpinner.setVisibility(View.VISIBLE);
            loadingListener.onLoadMore();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        headerSpinner.setVisibility(View.GONE);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        footerSpinner.setVisibility(View.GONE);
    }

    /** Drops the listener; nothing more is started. */
    public void destroy() {
        loadingListener = null;
        refreshComplete();
        loadMoreComplete();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = event.getY() - downY;
                // Unlike the library, where the header follows the finger and a release past its
                // height starts a refresh, nothing moves during the pull here. A refresh starts
                // only when a gesture lifts more than 64 dp below where it went down, while the
                // list cannot scroll further up.
                if (downY >= 0 && pulled > 64 * getResources().getDisplayMetrics().density
                        && !canScrollVertically(-1)) {
                    refresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && wrapAdapter != null && getChildCount() > 0) {
            int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
            // This stub does not check that the items overflow the screen, so a short list that
            // already ends on screen starts loading more whenever scrolling stops. The library
            // also requires more items than visible children and no "no more" state.
            if (last >= wrapAdapter.getItemCount() - 1) {
                loadMore();
            }
        }
    }

    private void spanHeaderAndFooter() {
        if (getLayoutManager() instanceof GridLayoutManager && wrapAdapter != null) {
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrapAdapter.isItem(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    private static final class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    /** The caller's adapter with the header before and the footer after its items. */
    private final class WrapAdapter extends Adapter<ViewHolder> {

        final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + 1, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + 1, toPosition + 1);
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        boolean isItem(int position) {
            return position > 0 && position <= inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1 + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            return isItem(position) ? inner.getItemViewType(position - 1) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                return new SimpleHolder(viewType == TYPE_HEADER ? header : footer);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isItem(position)) {
                inner.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }
    }
}
