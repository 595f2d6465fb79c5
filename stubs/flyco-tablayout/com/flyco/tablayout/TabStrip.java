// Stand-in for FlycoTabLayout (com.flyco.tablayout): no served release has both the support and
// the androidx ViewPager overloads the app calls on one class.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

/** A row of tab TextViews; the selected one is coloured and underlined. Shared by both layouts. */
final class TabStrip extends LinearLayout {

    final int selectColor;
    final int unselectColor;
    final int indicatorColor;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final boolean underline;
    private int current;
    private OnTabSelectListener listener;
    private Selector selector;

    interface Selector {
        void select(int position);
    }

    TabStrip(Context context, AttributeSet attrs, boolean underline) {
        super(context);
        this.underline = underline;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        int accent = themeColor(context, android.R.attr.colorAccent, 0xFF2BB673);
        selectColor = appColor(context, attrs, "tl_textSelectColor", accent);
        unselectColor = appColor(context, attrs, "tl_textUnselectColor", 0xFF666666);
        indicatorColor = appColor(context, attrs, "tl_indicator_color", selectColor);
        // The underline is a fixed 2dp in this stub, whereas FlycoTabLayout takes its height from
        // the tl_indicator_height attribute.
        indicatorHeight = dp(2);
        indicatorPaint.setColor(indicatorColor);
    }

    void setSelector(Selector selector) {
        this.selector = selector;
    }

    void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    void setTitles(List<? extends CharSequence> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            // Text size and side padding are fixed here, while FlycoTabLayout reads them from the
            // tl_textsize and tl_tab_padding attributes.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(10), 0, dp(10), 0);
            tab.setOnClickListener(v -> {
                if (position != current) {
                    selector.select(position);
                    if (listener != null) listener.onTabSelect(position);
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        if (current >= titles.size()) current = 0;
        highlight(current);
    }

    int getCurrent() {
        return current;
    }

    /** Marks [position] selected (no callbacks). */
    void highlight(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            if (underline) {
                tab.setTextColor(selected ? selectColor : unselectColor);
                tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            } else {
                tab.setTextColor(selected ? 0xFFFFFFFF : selectColor);
                tab.setBackgroundColor(selected ? selectColor : 0);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!underline || current < 0 || current >= getChildCount()) return;
        View tab = getChildAt(current);
        canvas.drawRect(tab.getLeft() + dp(10), getHeight() - indicatorHeight,
                tab.getRight() - dp(10), getHeight(), indicatorPaint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    /** Reads an app-defined colour attribute by name; the fallback when absent. */
    private static int appColor(Context context, AttributeSet attrs, String name, int fallback) {
        if (attrs == null) return fallback;
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return fallback;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
