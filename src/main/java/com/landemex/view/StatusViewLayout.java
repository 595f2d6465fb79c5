/*
 * Wraps a page's content and lays one full-size message text over it on request. The text view is
 * made once in the constructor and attached after the inflated children. After that only its text
 * and visibility change.
 */
package com.landemex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a page's content and can cover it with an empty-state message (showEmpty) until hideEmpty.
 */
public class StatusViewLayout extends FrameLayout {

    private final TextView emptyView;

    public StatusViewLayout(Context context) {
        this(context, null);
    }

    public StatusViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyView.setBackgroundColor(Color.WHITE);
        // Being clickable, the shown message takes the taps so they don't fall through to the
        // content beneath it.
        emptyView.setClickable(true);
        emptyView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the layout's own children, so it is drawn over them.
        addEmptyView();
    }

    private void addEmptyView() {
        // The parent check stops a second add, which addView would refuse for a view that already
        // has a parent.
        if (emptyView.getParent() == null) {
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void showEmpty(String text) {
        // Covers a layout built in code, where onFinishInflate never runs.
        addEmptyView();
        emptyView.setText(text);
        emptyView.setVisibility(VISIBLE);
        // Raised again in case children were added after it.
        emptyView.bringToFront();
    }

    public void hideEmpty() {
        emptyView.setVisibility(View.GONE);
    }
}
