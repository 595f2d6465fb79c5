/*
 * Plots one or more value series as line or filled-area charts over a labelled grid. Callers pass
 * the X labels and Y unit through setupCoordinator and each series through addWave, which also
 * rescales the Y ticks to the largest value seen so far. onDraw paints the axes, then the series,
 * then an empty-state hint. drawCoordinate computes mGridHeight and mGridWidth, which drawWrap
 * reuses in the same frame, so that order must hold. A one-second animator posted from the
 * constructor moves mAnimProgress from 0 to 1 and widens drawWrap's clip, so the series appear
 * left to right.
 */
package com.landemex.view.health;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class XinLvTableView extends View {
    private Paint mCoordinatorPaint, mTextPaint, mWrapPaint;
    private int mBottomTextHeight;
    private int mLeftTextWidth;
    private int mTopUnitHeight;
    /**
     * Number of Y tick levels counting the zero line, so the scale is cut into five equal steps.
     */
    private int mCoordinateYCount = 6;

    private String mXUnit;
    private String mYUnit;
    /**
     * Largest value across all added series; it only grows, because addWave returns early for a
     * smaller maximum.
     */
    private float mGlobalMaxValue;
    private List<String> mCoordinateXValues;
    private List<Float> mCoordinateYValues;
    private List<WaveConfigData> mWaves;
    private int mGridHeight;
    private int mGridWidth;
    /**
     * Reveal fraction from 0 to 1 set by the animator; it scales the right edge of drawWrap's clip
     * rectangle.
     */
    private float mAnimProgress;

    public XinLvTableView(Context context) {
        this(context, null);
    }

    public XinLvTableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XinLvTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        post(new Runnable() {
            @Override
            public void run() {
                showAnimator();
            }
        });
    }


    /**
     * Decides whether addEmptyView paints the hint; every accepted addWave call overwrites it from
     * that series alone, so only the latest series counts.
     */
    private boolean isEmpty = true;

    /**
     * Wipes every pixel of the given canvas to transparent by painting with CLEAR mode; resetting
     * the local paint to SRC affects nothing else.
     */
    public void clearViwe(Canvas canvas) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    private void init() {
        mWaves = new ArrayList<>();
        mBottomTextHeight = dp2px(30);
        mLeftTextWidth = mBottomTextHeight;
        mTopUnitHeight = dp2px(20);
        mCoordinatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mCoordinatorPaint.setColor(Color.LTGRAY);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(sp2px(12));
        mWrapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // A 100 px corner radius rounds each joint of the series paths, so the polylines draw as
        // smooth curves.
        mWrapPaint.setPathEffect(new CornerPathEffect(100));
    }

    public void setupCoordinator(String xUnit, String yUnit, List<String> coordinateXValues) {
        // Fewer than two labels are ignored and earlier settings stay, because drawCoordinate
        // divides the width by the label count minus one.
        if (coordinateXValues.size() < 2) {
            return;
        }
        mXUnit = xUnit;
        mYUnit = yUnit;
        mCoordinateXValues = coordinateXValues;
    }

    public void addEmptyView(Canvas canvas) {
        if (isEmpty) {
            canvas.drawText("两天以上才会显示统计图哦，快去添加吧", (getWidth() - mTextPaint.measureText("两天以上才会显示统计图哦，快去添加吧")) / 2, getHeight() / 2, mTextPaint);
        }
    }

    public void addWave(int color, boolean isCoverRegion, List<Float> values) {
        if (values.size() < 2) {
            return;
        }
        mWaves.add(new WaveConfigData(color, isCoverRegion, values));

        // A two-point series counts as empty only when both values are zero: [0, 0] sets isEmpty
        // to true, while [0, 5] clears it.
        if (values.size() == 2) {
            isEmpty = !(values.get(0) != 0 || values.get(1) != 0);
        } else {
            isEmpty = false;
        }

        float maxY = 0;
        for (float i : values) {
            maxY = Math.max(maxY, i);
        }
        // The Y scale is rebuilt only when this series reaches the current maximum; a prior
        // maximum of 100 and a new one of 80 returns here without invalidate.
        if (maxY < mGlobalMaxValue) {
            return;
        }
        mGlobalMaxValue = maxY;
        // Ticks are spaced evenly from zero: a maximum of 100 over six levels gives a step of 20
        // and ticks 0, 20, 40, 60, 80, 100.
        float pLine = mGlobalMaxValue / (mCoordinateYCount - 1);
        mCoordinateYValues = new ArrayList<>();
        for (int i = 0; i < mCoordinateYCount; i++) {
            mCoordinateYValues.add(i * pLine);
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // drawCoordinate must run first because it computes the grid sizes drawWrap uses; the clip
        // set by drawWrap is not restored, so the hint text is also limited to the revealed plot
        // area.
        drawCoordinate(canvas);
        drawWrap(canvas);
        addEmptyView(canvas);
    }

    public void showAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 绘制坐标
     */
    private void drawCoordinate(Canvas canvas) {
        Point start = new Point(), end = new Point();

        if (mCoordinateYValues == null) return;
        int yCount = mCoordinateYValues.size();
        if (yCount < 2) return;
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom() - mBottomTextHeight - mTopUnitHeight;
        // Integer division: 402 px of usable height over five steps gives 80 px rows, leaving 2 px
        // unused at the top.
        mGridHeight = availableHeight / (yCount - 1);
        for (int i = 0; i < yCount; i++) {
            start.x = getPaddingLeft() + mLeftTextWidth;
            start.y = getHeight() - getPaddingBottom() - mBottomTextHeight - i * mGridHeight;

            end.x = getRight() - getPaddingRight();
            end.y = start.y;
            if (i == 0) {
                canvas.drawLine(start.x, start.y, end.x, end.y, mCoordinatorPaint);
            }
            if (i != 0) {
                String text = String.valueOf(mCoordinateYValues.get(i));
                Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
                // Centres the label on its row: with top -30 and bottom 8 this is 19 + 8 = 27,
                // halved by integer division to 13 px below the row line.
                int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.bottom;
                float baseline2 = baseline / 2;
                //辅助线数值
                float textY = start.y + baseline2;
                float textX = getPaddingLeft() + mLeftTextWidth / 2 - mTextPaint.measureText(text) / 2;
                canvas.drawText(text, textX, textY, mTextPaint);

                if (i == yCount - 1) {
                    canvas.drawText(mYUnit, textX, getPaddingTop() + mTopUnitHeight / 2, mTextPaint);
                }
            }
        }

        // Reached only once addWave has built ticks, and it reads the X labels, so
        // setupCoordinator must have been called by then.
        int maxXScaleValuesSize = mCoordinateXValues.size();
        String maxDate = String.valueOf(mCoordinateXValues.get(maxXScaleValuesSize - 1));
        mGridWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - mLeftTextWidth) / (maxXScaleValuesSize - 1);
        for (int i = 0; i < maxXScaleValuesSize; i++) {
            start.x = getPaddingLeft() + mLeftTextWidth + i * mGridWidth;
            start.y = getPaddingTop() + mTopUnitHeight;
            end.x = start.x;
            end.y = getHeight() - mBottomTextHeight - getPaddingBottom();

            if (i == 0) {
                canvas.drawLine(start.x, start.y, end.x, end.y, mCoordinatorPaint);
            }
            String text = String.valueOf(mCoordinateXValues.get(i));
            Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
            int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.bottom;
            float y = getHeight() - getPaddingBottom() - mBottomTextHeight / 2 + baseline / 2;
            float x = start.x - mTextPaint.measureText(text) / 2;
            // The last label moves left by a further half width, so its right edge ends on the
            // last column instead of spilling past the chart edge.
            if (i == maxXScaleValuesSize - 1) {
                x = x - (int) (mTextPaint.measureText(maxDate) / 2);
            }
            canvas.drawText(text, x, y, mTextPaint);
        }
    }

    /**
     * 绘制波形层
     */
    private void drawWrap(Canvas canvas) {
        // The clip's right edge grows with mAnimProgress: an 800 px view with no right padding
        // clips at 400 px when the progress is 0.5.
        canvas.clipRect(new RectF(mLeftTextWidth, getPaddingTop() + mTopUnitHeight, (getWidth() - getPaddingRight()) * mAnimProgress, getHeight() - getPaddingBottom() - mBottomTextHeight));
        if (mCoordinateYValues == null) return;
        if (mCoordinateYValues.size() < 2) return;
        float availableHeight = mGridHeight * (mCoordinateYCount - 1);
        for (WaveConfigData config : mWaves) {
            // lastVal is the top tick, equal to the global maximum; a value of 50 with maximum 100
            // on a 400 px span lands 200 px above the baseline.
            float lastVal = mCoordinateYValues.get(mCoordinateYCount - 1);
            Path path = new Path();
            path.moveTo(getPaddingLeft() + mLeftTextWidth, getHeight() - getPaddingBottom() - mBottomTextHeight - (config.values.get(0) / lastVal) * availableHeight);
            for (int i = 1; i < config.values.size(); i++) {
                path.lineTo(getPaddingLeft() + mLeftTextWidth + i * mGridWidth, getHeight() - getPaddingBottom() - mBottomTextHeight - (config.values.get(i) / lastVal) * availableHeight);
            }
            // Filled waves are closed along the baseline so the area under the curve
            // gets painted. The shared paint's style is set again for each wave.
            if (config.isCoverRegion) {
                mWrapPaint.setStyle(Paint.Style.FILL);
                path.lineTo(getPaddingLeft() + mLeftTextWidth + (config.values.size() - 1) * mGridWidth, getHeight() - getPaddingBottom() - mBottomTextHeight);
                path.lineTo(getPaddingLeft() + mLeftTextWidth, getHeight() - getPaddingBottom() - mBottomTextHeight);
                path.close();
            } else {
                mWrapPaint.setStyle(Paint.Style.STROKE);
                mWrapPaint.setStrokeWidth(4);
            }
            int pathColor = config.color;
            mWrapPaint.setColor(pathColor);
            canvas.drawPath(path, mWrapPaint);
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Holds one series as given to addWave; the values list is kept by reference.
     */
    public static class WaveConfigData {
        int color;
        boolean isCoverRegion;
        List<Float> values;

        public WaveConfigData(int color, boolean isCoverRegion, List<Float> values) {
            this.color = color;
            this.isCoverRegion = isCoverRegion;
            this.values = values;
        }
    }
}
