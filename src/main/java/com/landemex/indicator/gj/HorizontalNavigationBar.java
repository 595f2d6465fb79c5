/*
 * Keeps the items in its own list and shows them in one horizontal LinearLayout that holds one
 * item view per item. buildItems rebuilds that row whenever the items or the split mode change.
 * currentPosition is the single selected index, and render passes each view, its index and that
 * index to the subclass's renderingItemView, which sets the title and the checked look. setItems
 * resets the selection to 0. A tap goes through setCurrentChannelItem, which re-renders the row
 * and scrolls the tab toward the middle, and only then are the listeners told.
 */
package com.landemex.indicator.gj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of channel tabs. Subclasses draw each tab in renderingItemView. A tap selects the
 * tab and tells the listeners; setCurrentChannelItem selects one from code (without telling them).
 */
public abstract class HorizontalNavigationBar<T> extends HorizontalScrollView {

    public interface OnHorizontalNavigationSelectListener {
        void select(int position);
    }

    /**
     * This is the scroll view's only child, and views are added in item order, so a child's index
     * equals its item's position.
     */
    private final LinearLayout itemsLayout;
    private final List<T> items = new ArrayList<>();
    private final List<OnHorizontalNavigationSelectListener> listeners = new ArrayList<>();
    /**
     * setItems sets this to 0 without a range check, so with an empty list it stays 0 and no view
     * is rendered.
     */
    private int currentPosition;
    private boolean channelSplit;

    public HorizontalNavigationBar(Context context) {
        this(context, null);
    }

    public HorizontalNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes a single direct child; wrap-content width lets the row grow
        // wider than the bar and scroll.
        addView(itemsLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public abstract void renderingItemView(HorizontalNavigationItemView itemView, int position, int currentPosition);

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to items.size() - 1.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /** With split on, tabs that fit share the whole width. */
    public void setChannelSplit(boolean channelSplit) {
        this.channelSplit = channelSplit;
        // fillViewport stretches a row that is narrower than the bar to the bar's width, and the
        // weight 1 given to each tab in buildItems then shares out that space; a wider row still
        // scrolls.
        setFillViewport(channelSplit);
        buildItems();
    }

    public void setItems(List<T> list) {
        items.clear();
        // The items are copied into this list, so later changes to the caller's list are not seen
        // until setItems is called again.
        if (list != null) {
            items.addAll(list);
        }
        currentPosition = 0;
        buildItems();
    }

    public void addOnHorizontalNavigationSelectListener(OnHorizontalNavigationSelectListener listener) {
        listeners.add(listener);
    }

    public void setCurrentChannelItem(int position) {
        // An out-of-range position is ignored and the old selection stays.
        if (position < 0 || position >= items.size()) {
            return;
        }
        currentPosition = position;
        render();
        final View current = itemsLayout.getChildAt(position);
        // The scroll is posted so it runs after layout, when the tab's left edge and width are
        // known.
        post(new Runnable() {
            @Override
            public void run() {
                // Centres the tab. For a bar 400 wide and a tab at left 700 with width 100, it
                // scrolls to 700 - (400 - 100) / 2 = 550. Math.max stops the first tabs from
                // asking for a negative offset.
                smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0);
            }
        });
    }

    private void buildItems() {
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Each click listener captures its own copy of the index, so every tab reports its own
            // position.
            final int position = i;
            HorizontalNavigationItemView itemView = new HorizontalNavigationItemView(getContext());
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection and re-render happen before the listeners run, so a listener
                    // already sees the new current position.
                    setCurrentChannelItem(position);
                    for (OnHorizontalNavigationSelectListener listener : listeners) {
                        listener.select(position);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, channelSplit ? 1f : 0f);
            itemsLayout.addView(itemView, params);
        }
        render();
    }

    private void render() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            // The cast holds because buildItems adds only HorizontalNavigationItemView children.
            renderingItemView((HorizontalNavigationItemView) itemsLayout.getChildAt(i), i, currentPosition);
        }
    }
}
