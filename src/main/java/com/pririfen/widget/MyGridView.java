/*
 * Measures a GridView against a very large AT_MOST height so every row is laid out at full size,
 * which lets it sit inside a scrolling parent; isOnMeasure is true from a measure pass until the
 * next layout.
 */
package com.pririfen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 如果要在scrollview中嵌入自定义的GridView，需要在GridView内容区域高度明确的情况下设置	<br>
 * android:layout_width="fill_parent"<br>
 * android:layout_height="fill_parent"<br>
 * 
 */
public class MyGridView extends GridView {
	public boolean isOnMeasure;
	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		isOnMeasure=true;
		// 以足够大的AT_MOST高度测量，使所有条目都展开显示
		int expandSpec=View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST);
		// Shifting by two keeps the size within the 30 bits a MeasureSpec leaves beside its mode.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top,
							int right, int bottom) {
		isOnMeasure=false;
		super.onLayout(changed, left, top, right, bottom);
	}
}
