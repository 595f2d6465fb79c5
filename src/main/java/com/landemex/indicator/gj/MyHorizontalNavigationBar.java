/*
 * Specializes HorizontalNavigationBar for Channel items: the three constructors only forward to
 * the parent, and renderingItemView fills each item view from the Channel at its position. onDraw
 * adds nothing beyond the parent's drawing.
 */
package com.landemex.indicator.gj;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class MyHorizontalNavigationBar  extends HorizontalNavigationBar<Channel> {


    public MyHorizontalNavigationBar(Context context) {
        super(context);
    }

    public MyHorizontalNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void renderingItemView(HorizontalNavigationItemView itemView, int position, int currentPosition) {
        Channel channel = getItem(position);
        itemView.setChannelTitle(channel.getChannelName());
        // Only the item at currentPosition is checked; every other item is set unchecked rather
        // than left in its previous state.
        itemView.setChecked(position == currentPosition);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
