package com.landemex.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** The text line of a disease section row; a plain text view in the app's font. */
public class MyFrontTextView extends AppCompatTextView {

    public MyFrontTextView(Context context) {
        super(context);
    }

    public MyFrontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
