/*
 * Draws value series as line or filled-area charts on a grid whose Y axis is fixed from 0 to 180.
 * setupCoordinator supplies the X labels and Y unit, and addWave stores each series and rebuilds
 * the seven Y ticks. onDraw paints the axes, then the series, then an empty-state hint.
 * drawCoordinate computes mGridHeight and mGridWidth for drawWrap to reuse in the same frame, so
 * that order must hold. A one-second animator posted from the constructor raises mAnimProgress
 * from 0 to 1, widening the clip so series appear left to right.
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

public class XueYaTableView extends View {
    private Paint mCoordinatorPaint, mTextPaint, mWrapPaint;
    private int mBottomTextHeight;
    private int mLeftTextWidth;
    private int mTopUnitHeight;
    /**
     * Seven tick levels including zero, so the fixed 0 to 180 range splits into six steps of 30.
     */
    private int mCoordinateYCount = 7;

    private String mXUnit;
    private String mYUnit;
    /**
     * Always set to 180 by addWave, independent of the data.
     */
    private float mGlobalMaxValue;
    private List<String> mCoordinateXValues;
    private List<Float> mCoordinateYValues;
    private List<WaveConfigData> mWaves;
    private int mGridHeight;
    private int mGridWidth;
    private float mAnimProgress;

    public XueYaTableView(Context context) {
        this(context, null);
    }

    public XueYaTableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XueYaTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
     * Hint flag recomputed from each newly added series alone, so only the latest one decides
     * whether the hint shows.
     */
    private boolean isEmpty = true;

    /**
     * Clears the whole canvas to transparent via CLEAR mode; resetting the local paint to SRC has
     * no effect beyond this method.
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
        // Rounds path joints with a 100 px radius so series draw as smooth curves.
        mWrapPaint.setPathEffect(new CornerPathEffect(100));
    }

    public void setupCoordinator(String xUnit, String yUnit, List<String> coordinateXValues) {
        // At least two labels are needed because drawCoordinate divides the width by the label
        // count minus one; shorter lists leave earlier settings in place.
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
        // A series under two points is dropped and no redraw is requested.
        if (values.size() < 2) {
            return;
        }
        // A fresh list on each call keeps repeated addWave calls from stacking duplicate ticks.
        mCoordinateYValues = new ArrayList<>();
        mWaves.add(new WaveConfigData(color, isCoverRegion, values));

        // With exactly two points the view stays empty only when both are zero, e.g. [0, 0]; [3,
        // 0] or any longer series clears it.
        if (values.size() == 2) {
            isEmpty = !(values.get(0) != 0 || values.get(1) != 0);
        } else {
            isEmpty = false;
        }

        mGlobalMaxValue = 180.0f;
        // 180 over six steps gives 30, so the ticks are 0, 30, 60, 90, 120, 150, 180.
        float pLine = mGlobalMaxValue / (mCoordinateYCount - 1);
        for (int i = 0; i < mCoordinateYCount; i++) {
            mCoordinateYValues.add(i * pLine);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawCoordinate runs first to set the grid sizes drawWrap reads; the clip from drawWrap
        // stays in effect for the hint text too.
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

    private void drawCoordinate(Canvas canvas) {
        Point start = new Point(), end = new Point();
        // Before the first addWave there are no ticks and nothing is drawn.
        if (mCoordinateYValues == null) return;
        int yCount = mCoordinateYValues.size();
        if (yCount < 2) return;
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom() - mBottomTextHeight - mTopUnitHeight;
        // Row height uses integer division: 425 px of usable height over six steps gives 70 px
        // rows.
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
                // Half of this offset is added to the row y to centre the label on its line.
                int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.bottom;
                float baseline2 = baseline / 2;
                float textY = start.y + baseline2;
                float textX = getPaddingLeft() + mLeftTextWidth / 2 - mTextPaint.measureText(text) / 2;
                canvas.drawText(text, textX, textY, mTextPaint);
                if (i == yCount - 1) {
                    canvas.drawText(mYUnit, textX, getPaddingTop() + mTopUnitHeight / 2, mTextPaint);
                }
            }
        }

        // setupCoordinator must have run before this point, since the X labels are read once ticks
        // exist.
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
            // Shifting the last label left by half its width again puts its right edge on the
            // final column, keeping it inside the view.
            if (i == maxXScaleValuesSize - 1) {
                x = x - (int) (mTextPaint.measureText(maxDate) / 2);
            }
            canvas.drawText(text, x, y, mTextPaint);
        }
    }

    private void drawWrap(Canvas canvas) {
        // The clip's right edge scales with mAnimProgress; its top sits at the edge of the unit
        // band, so points above the plot band are cut off there.
        canvas.clipRect(new RectF(mLeftTextWidth, getPaddingTop() + mTopUnitHeight, (getWidth() - getPaddingRight()) * mAnimProgress, getHeight() - getPaddingBottom() - mBottomTextHeight));
        if (mCoordinateYValues == null) return;
        if (mCoordinateYValues.size() < 2) return;
        // Span of the six rows in pixels, matching the tick rows drawn by drawCoordinate.
        float availableHeight = mGridHeight * (mCoordinateYCount - 1);
        for (WaveConfigData config : mWaves) {
            // Each value is scaled against the 180 top tick: 90 on a 420 px span lands 210 px
            // above the baseline.
            float lastVal = mCoordinateYValues.get(mCoordinateYCount - 1);
            Path path = new Path();
            path.moveTo(mLeftTextWidth, getHeight() - getPaddingBottom() - mBottomTextHeight - (config.values.get(0) / lastVal) * availableHeight);
            for (int i = 1; i < config.values.size(); i++) {
                path.lineTo(mLeftTextWidth + i * mGridWidth, getHeight() - getPaddingBottom() - mBottomTextHeight - (config.values.get(i) / lastVal) * availableHeight);
            }
            // Closing the path along the baseline fills the area under the curve. The
            // shared paint's style is reset for each wave.
            if (config.isCoverRegion) {
                mWrapPaint.setStyle(Paint.Style.FILL);
                path.lineTo(mLeftTextWidth + (config.values.size() - 1) * mGridWidth, getHeight() - getPaddingBottom() - mBottomTextHeight);
                path.lineTo(mLeftTextWidth, getHeight() - getPaddingBottom() - mBottomTextHeight);
                path.close();
            } else {
                mWrapPaint.setStyle(Paint.Style.STROKE);
                mWrapPaint.setStrokeWidth(4);
            }
            mWrapPaint.setColor(config.color);
            canvas.drawPath(path, mWrapPaint);
        }
    }

    /**
     * Converts dp to pixels with the display metrics, truncating the fraction.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * One series as passed to addWave, holding the values list by reference.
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
