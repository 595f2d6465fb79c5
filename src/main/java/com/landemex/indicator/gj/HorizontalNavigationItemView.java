/*
 * Builds a centred text tab with 12 dp side padding and 15 sp text. setChecked sets the view's
 * selected state, the colour (CHECKED or NORMAL) and fake bold together, so these always agree.
 */
package com.landemex.indicator.gj;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** One tab of HorizontalNavigationBar: the channel title, highlighted when checked. */
public class HorizontalNavigationItemView extends TextView {

    private static final int NORMAL = Color.parseColor("#333333");
    private static final int CHECKED = Color.parseColor("#2BB673");

    public HorizontalNavigationItemView(Context context) {
        super(context);
        // Converts 12 dp to pixels with the screen density; at a density of 3.0 this gives 36 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setChecked(false);
    }

    public void setChannelTitle(String title) {
        setText(title);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        setTextColor(checked ? CHECKED : NORMAL);
        // Fake bold thickens the stroke of the current typeface; invalidate asks for a redraw so
        // the changed paint flag is drawn.
        getPaint().setFakeBoldText(checked);
        invalidate();
    }
}
