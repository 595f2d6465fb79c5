// Stand-in for the widget module of the AndroidProject template (com.hjq.widget), which no
// registry here serves.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The get-code button: start() counts down from 60 seconds, one step a second, showing the
 * seconds left and staying disabled meanwhile; then the former text comes back and it is enabled.
 */
public class CountdownView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence restoreText;
    private int secondsLeft;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                stop();
                return;
            }
            setText(secondsLeft + " s");
            secondsLeft--;
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (restoreText != null) return;
        restoreText = getText();
        secondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
        if (restoreText != null) {
            setText(restoreText);
            restoreText = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
