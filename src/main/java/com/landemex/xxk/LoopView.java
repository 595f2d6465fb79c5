package com.landemex.xxk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel that shows a few lines of a list with the chosen one in the middle. It is dragged or
 * flung (a fling runs LoopTimerTask every 10 ms), and when it comes to rest it snaps to a line and
 * tells the LoopListener which item is chosen. It wraps around unless setNotLoop was called.
 *
 * Position: the item in the middle is positon + totalScrollY / (l * h), where l * h is the height
 * of one line (line spacing l times text height h).
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 5;

    /** Scroll distance from the initial item, in pixels. */
    int totalScrollY;
    /** Index of the item in the middle when totalScrollY is 0. */
    int positon;
    /** Line spacing multiplier. */
    float l = 2.0F;
    /** Text height in pixels. */
    int h;
    List arrayList = new ArrayList();
    boolean isLoop = true;
    LoopListener loopListener;
    final Handler handler;

    private int selectedItem;
    private Timer timer;
    private final Paint paintNormal = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paintNormal.setTextSize(textSize);
        paintNormal.setColor(Color.parseColor("#AFAFAF"));
        paintNormal.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(Color.parseColor("#313131"));
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(Color.parseColor("#D5D5D5"));
        Rect bounds = new Rect();
        paintCenter.getTextBounds("星期", 0, 2, bounds);
        h = Math.max(bounds.height(), (int) textSize);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1000) {
                    invalidate();
                } else if (msg.what == 2000) {
                    settle();
                }
            }
        };
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }
        });
    }

    /** The item chosen when the wheel last came to rest. */
    static int getSelectItem(LoopView loopView) {
        return loopView.selectedItem;
    }

    public void setArrayList(List<String> list) {
        arrayList = list == null ? new ArrayList() : list;
        setInitPosition(Math.min(positon, Math.max(0, arrayList.size() - 1)));
    }

    /** Shows the item at this index in the middle. */
    public void setInitPosition(int position) {
        cancelTimer();
        positon = position;
        totalScrollY = 0;
        selectedItem = position;
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    private float itemHeight() {
        return l * h;
    }

    /** Index in the list of the item offset lines from the middle, or -1 past an end. */
    private int indexAt(int middle, int offset) {
        int size = arrayList.size();
        int index = middle + offset;
        if (isLoop) {
            return ((index % size) + size) % size;
        }
        return index < 0 || index >= size ? -1 : index;
    }

    private int middleIndex() {
        int size = arrayList.size();
        int index = positon + Math.round(totalScrollY / itemHeight());
        if (isLoop) {
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float line = itemHeight();
        float centerY = getHeight() / 2F;
        canvas.drawLine(0, centerY - line / 2, getWidth(), centerY - line / 2, paintLine);
        canvas.drawLine(0, centerY + line / 2, getWidth(), centerY + line / 2, paintLine);
        int steps = (int) Math.floor(totalScrollY / line);
        float rest = totalScrollY - steps * line;
        int middle = positon + steps;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = indexAt(isLoop ? ((middle % size) + size) % size : middle, k);
            if (index < 0) {
                continue;
            }
            float y = centerY + k * line - rest;
            Paint paint = Math.abs(y - centerY) < line / 2 ? paintCenter : paintNormal;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(String.valueOf(arrayList.get(index)), getWidth() / 2F, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (arrayList.isEmpty()) {
            return false;
        }
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelTimer();
                lastY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                clamp();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (timer == null) {
                    settle();
                }
                break;
        }
        return true;
    }

    private void clamp() {
        if (!isLoop) {
            float line = itemHeight();
            int top = (int) (-positon * line);
            int bottom = (int) ((arrayList.size() - 1 - positon) * line);
            totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
        }
    }

    private void fling(float velocityY) {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new LoopTimerTask(this, velocityY, timer), 0L, 10L);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Snaps to the nearest line and reports the chosen item. */
    private void settle() {
        timer = null;
        if (arrayList.isEmpty()) {
            return;
        }
        clamp();
        float line = itemHeight();
        totalScrollY = Math.round(totalScrollY / line) * (int) line;
        selectedItem = middleIndex();
        invalidate();
        if (loopListener != null) {
            handler.post(new LoopRunnable(this));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
