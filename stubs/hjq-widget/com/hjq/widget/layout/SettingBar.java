// Stand-in for the widget module of the AndroidProject template (com.hjq.widget), which no
// registry here serves.
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A settings row: a label on the left and a value on the right. XML attributes (declared by the
 * app, res/values/stubs_attrs.xml): bar_leftText and bar_rightText.
 */
public class SettingBar extends FrameLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);
        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(0xFF333333);
        leftView.setSingleLine(true);
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(0xFF999999);
        rightView.setSingleLine(true);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, padding, padding, padding);
        }
        // Only the two texts are read from XML in this stub; the template's SettingBar also takes
        // icons and text colours from its attributes.
        setLeftText(appText(context, attrs, "bar_leftText"));
        setRightText(appText(context, attrs, "bar_rightText"));
    }

    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftText() {
        return leftView.getText();
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Reads an app-defined text attribute by name; null when the app declares no such attr. */
    static CharSequence appText(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getText(0);
        } finally {
            a.recycle();
        }
    }
}
