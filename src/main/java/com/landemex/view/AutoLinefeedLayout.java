package com.landemex.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pelsafen.widget.LabelsView;

import java.util.List;

/**
 * Lays its children out in rows (the base library's LabelsView), starting a new row when one is
 * full, each with its margins. setData fills it with one text mark per word; a tap on a mark
 * reports the word's position in the list.
 */
public class AutoLinefeedLayout extends LabelsView {

    /** Marks are plain texts. */
    public static final int TEXTVIEW_STYLE = 0;

    public interface MarkClickListener {
        void clickMark(int position, View view);
    }

    private MarkClickListener markClickListener;
    private int style = TEXTVIEW_STYLE;

    public AutoLinefeedLayout(Context context) {
        this(context, null);
    }

    public AutoLinefeedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLinefeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One mark per word: text size in sp, padding (left, top, right, bottom) and margins (left, top,
     * right, bottom) in dp, background drawable and text colour.
     */
    public void setData(List<String> data, Context context, int textSize, int paddingLeft, int paddingTop,
                        int paddingRight, int paddingBottom, int marginLeft, int marginTop, int marginRight,
                        int marginBottom, @DrawableRes int background, @ColorRes int textColor) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView mark = new TextView(context);
            mark.setText(data.get(i));
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            mark.setTextColor(context.getResources().getColor(textColor));
            mark.setBackgroundResource(background);
            mark.setSingleLine(true);
            mark.setPadding(dp(paddingLeft), dp(paddingTop), dp(paddingRight), dp(paddingBottom));
            MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(dp(marginLeft), dp(marginTop), dp(marginRight), dp(marginBottom));
            mark.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markClickListener != null) {
                        markClickListener.clickMark(position, v);
                    }
                }
            });
            addView(mark, params);
        }
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setMarkClickListener(MarkClickListener markClickListener) {
        this.markClickListener = markClickListener;
    }

    public void clearChild() {
        removeAllViews();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
