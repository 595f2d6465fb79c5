// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): never published to a
// registry.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps a scrolling view (the refreshable view). A pull down while it shows its start, or a pull up
 * while it shows its end, starts a refresh from that side if the mode allows it; the listener is
 * told, and the refresh lasts until onRefreshComplete. {@link #setRefreshing()} and
 * {@link #setRefreshingFromEnd()} start one without a gesture.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY = -1;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its very start (a pull down may begin). */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its very end (a pull up may begin). */
    protected abstract boolean isReadyForPullEnd();

    /** Shows or hides the refreshing indicator at the start or the end. */
    protected abstract void showRefreshing(boolean fromEnd, boolean show);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh from the start, as a pull down would. */
    public final void setRefreshing() {
        if (mode.permitsPullFromStart()) {
            startRefresh(false);
        }
    }

    /** Starts a refresh from the end, as a pull up would. */
    public final void setRefreshingFromEnd() {
        if (mode.permitsPullFromEnd()) {
            startRefresh(true);
        }
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            showRefreshing(false, false);
            showRefreshing(true, false);
        }
    }

    private void startRefresh(boolean fromEnd) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        showRefreshing(fromEnd, true);
        if (listener != null) {
            if (fromEnd) {
                listener.onPullUpToRefresh(this);
            } else {
                listener.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = event.getY() - downY;
                float threshold = 64 * getResources().getDisplayMetrics().density;
                if (downY >= 0 && pulled > threshold && isReadyForPullStart()) {
                    setRefreshing();
                } else if (downY >= 0 && pulled < -threshold && isReadyForPullEnd()) {
                    setRefreshingFromEnd();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
