// Stand-in for the widget module of the AndroidProject template (com.hjq.widget), which no
// registry here serves.
package com.hjq.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose compound drawables can be given one size, with the app attributes
 * drawableWidth and drawableHeight (in pixels or dp) when the app declares them.
 */
public class DrawableTextView extends AppCompatTextView {

    private int drawableWidth;
    private int drawableHeight;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawableWidth = appDimension(context, attrs, "drawableWidth");
        drawableHeight = appDimension(context, attrs, "drawableHeight");
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], d[2], d[3]);
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        for (Drawable d : new Drawable[]{start, top, end, bottom}) {
            if (d != null && (drawableWidth > 0 || drawableHeight > 0)) {
                int w = drawableWidth > 0 ? drawableWidth : d.getIntrinsicWidth();
                int h = drawableHeight > 0 ? drawableHeight : d.getIntrinsicHeight();
                d.setBounds(0, 0, w, h);
            }
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    private static int appDimension(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return 0;
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }
}
