package com.landemex.jbtl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView{

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take as much height as it needs so it can sit inside a scrolling parent
        heightMeasureSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is shifted by two because the mode sits in the spec's top two bits; AT_MOST
        // makes the list measure every row.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
