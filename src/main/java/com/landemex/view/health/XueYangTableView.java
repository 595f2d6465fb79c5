/*
 * Draws a line chart on a fixed 0 to 100 vertical scale with axis labels, base lines and one or
 * more data series, and reveals the series from left to right with an animation. addWave records
 * each series and rebuilds the six Y labels, while setupCoordinator supplies the X labels and
 * units; both must be set before a draw with series, because drawCoordinate reads the X labels as
 * soon as Y labels exist. Each onDraw lays out the axes first, which stores the grid sizes, then
 * drawWrap places the points with those sizes, then the empty-data hint is drawn. The animator
 * writes mAnimProgress, which sets how wide the series clip is.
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

/**
 * 血液表格
 * */
public class XueYangTableView extends View {
    private List<String> mCoordinateXValues;
    private List<Float> mCoordinateYValues;
    private String mXUnit, mYUnit;
    /**
     * Number of Y label rows; with the maximum of 100 the step is 100 / (6 - 1) = 20.
     */
    private int mCoordinateYCount = 6;
    /**
     * Pixel margins kept free for the X labels below, the Y labels at the left and the Y unit on
     * top; set from dp in init.
     */
    private int mBottomTextHeight, mLeftTextWidth, mTopUnitHeight;
    private Paint mCoordinatorPaint;
    private Paint mTextPaint;
    private List<WaveConfigData> mWaves;
    private Paint mWrapPaint;
    /**
     * Reveal fraction from 0 to 1 that scales the right edge of the series clip; it stays 0 until
     * the animator runs, so no series is visible before that.
     */
    private float mAnimProgress;
    /**
     * Written by drawCoordinate and read by drawWrap, so the axes must be drawn first in each
     * frame.
     */
    private int mGridHeight;
    private int mGridWidth;
    /**
     * Set only by the latest addWave call, so it reflects the last series added.
     */
    private boolean isEmpty = true;
    private float mGlobalMaxValue;

    public XueYangTableView(Context context) {
        this(context, null);
    }

    public XueYangTableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XueYangTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // The reveal animation is posted to the view's message queue rather than started inside
        // the constructor.
        post(new Runnable() {
            @Override
            public void run() {
                showAnimator();
            }
        });
    }

    private void init() {
        mWaves = new ArrayList<>();
        mBottomTextHeight = dp2px(30);
        mLeftTextWidth = dp2px(30);
        mTopUnitHeight = dp2px(20);

        mCoordinatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mCoordinatorPaint.setColor(Color.parseColor("#cccccc"));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(sp2px(12));

        mWrapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // A corner radius of 100 rounds each joint of the series paths into a smooth curve.
        mWrapPaint.setPathEffect(new CornerPathEffect(100));
    }


    /**
     * 设置坐标轴参数
     *
     * @param xUnit  x轴单位
     * @param yUnit  y轴单位
     * @param xDatas x轴数据源
     */
    public void setupCoordinator(String xUnit, String yUnit, List<String> xDatas) {
        // With fewer than two labels the column width division by xSize - 1 would divide by zero,
        // so such input is ignored and earlier labels stay.
        if (xDatas.size() < 2) return;
        mXUnit = xUnit;
        mYUnit = yUnit;
        mCoordinateXValues = xDatas;
    }

    /**
     * 添加波浪
     *
     * @param colorInt      波浪颜色
     * @param isCoverRegion 是否显示区域
     * @param dataList      自定义波浪数据源
     */
    public void addWave(int colorInt, boolean isCoverRegion, List<Float> dataList) {
        // A series with fewer than two points cannot form a line and is dropped without changing
        // any state.
        if (dataList.size() < 2) {
            return;
        }
        // The Y labels are rebuilt from scratch on every call, so adding several series never
        // piles up extra labels.
        mCoordinateYValues = new ArrayList<>();
        mWaves.add(new WaveConfigData(colorInt, isCoverRegion, dataList));
        // Only the exact pair [0, 0] counts as empty; for example [0, 0, 0] or [0, 5] clears the
        // flag and hides the hint.
        if (dataList.size() == 2 && dataList.get(0) == 0 && dataList.get(1) == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        mGlobalMaxValue = 100f;
        // With six rows the step is 20, giving labels 0, 20, 40, 60, 80 and 100.
        float step = mGlobalMaxValue /(mCoordinateYCount-1);
        for (int i = 0; i < mCoordinateYCount; i++) {
            mCoordinateYValues.add(i*step);
        }
        invalidate();
    }

    /**
     * 清空视图
     */
    public void clearViwe(Canvas canvas){
        Paint paint = new Paint ();
        // The CLEAR transfer mode makes drawPaint set every pixel inside the canvas clip to
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //然后绘制，清楚画布
        canvas.drawPaint(paint);
        //还原画布，记着还原，不然只能在这一个view中使用
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));



    }



    /**
     * The order matters: drawCoordinate computes mGridHeight and mGridWidth, and drawWrap reads
     * them to place points.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制坐标轴
        drawCoordinate(canvas);
        // 绘制波浪
        drawWrap(canvas);
        //绘制空数据提示
        addEmptyView(canvas);

    }

    /**
     * Animates mAnimProgress from 0 to 1 over 1000 ms and invalidates each frame, so drawWrap
     * widens its clip step by step.
     */
    public void showAnimator(){
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 计算当前动画进度
                mAnimProgress = (float) animation.getAnimatedValue(); // 0--1
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void addEmptyView(Canvas canvas){
        String text = "两天以上才会显示统计图哦，快去添加吧";
        float textWidth = mTextPaint.measureText(text);
        // Centers the hint horizontally; its baseline sits at half the view height.
        float textX = (getWidth() - textWidth)/2;
        if (isEmpty ==true){
            canvas.drawText(text, textX, getHeight()/2 , mTextPaint);
        }
    }

    private void drawCoordinate(Canvas canvas) {
        Point startPoint = new Point();
        Point endPoint = new Point();
        //需要对象非空判断
        if (mCoordinateYValues == null) return;
        int labelSize = mCoordinateYValues.size();
        if (labelSize < 2) return;
        //高度
        int height = getHeight()
                - getPaddingTop() - getPaddingBottom()
                - mBottomTextHeight - mTopUnitHeight;
        // Integer division, e.g. a usable height of 300 px over 6 labels gives 60 px per row.
        mGridHeight = height / (labelSize - 1);
        for (int i = 0; i < labelSize; i++) {
            startPoint.x = getPaddingLeft() + mLeftTextWidth;
            // Row i lies i row heights above the X axis base line, so row 0 is the axis itself.
            startPoint.y = getHeight() - getPaddingBottom() - mBottomTextHeight - i * mGridHeight;
            endPoint.x = getRight() - getPaddingRight();
            endPoint.y = startPoint.y;
            // 绘制网格横线
            if (i == 0) {
                // Only the base line is drawn; the upper rows show a label but no grid line.
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mCoordinatorPaint);
            }

            //y轴数字，去除0，数字处理
            if (i != 0) {
                // A value such as 20.0 prints as "20.0" and becomes "20%"; row 0 is skipped, so 0
                // is never labelled.
                String textString = String.valueOf(mCoordinateYValues.get(i)).replace(".0", "%");
                // 获取Y坐标线上的文字对象矩形区域
                Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
                // 文字的高度
                int headline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 + fontMetricsInt.bottom;
                // return centerY  与 Y坐标点在同一水平线上
                float centerY = startPoint.y + headline/2;

                // 获取文字的起始坐标
                float textStartX = getPaddingLeft() + mLeftTextWidth/2 - mTextPaint.measureText(textString)/2;
                canvas.drawText(textString, textStartX, centerY, mTextPaint);

                //Y轴单位
                if(i == (labelSize - 1)){
                    // The Y unit is centered in the top reserved band and shares the x position of
                    // the top label.
                    float textYStartY = getPaddingTop() + mTopUnitHeight/2;
                    canvas.drawText(mYUnit, textStartX, textYStartY , mTextPaint);
                }



            }


        }


        /**********************绘制X轴开始*********************/
        int xSize = mCoordinateXValues.size();
        //最后一个最大值标签
        String xMaxString = String.valueOf(mCoordinateXValues.get(xSize - 1));
        // Integer column width, e.g. 7 labels across 600 usable px gives 100 px per column.
        mGridWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - mLeftTextWidth) / (xSize - 1);
        for (int i = 0; i < xSize; i++) {
            startPoint.x = getPaddingLeft() + mLeftTextWidth + i * mGridWidth;
            startPoint.y = getPaddingTop() + mTopUnitHeight;
            endPoint.x = startPoint.x;
            endPoint.y = getHeight() - mBottomTextHeight - getPaddingBottom();
            //绘制网格线
            if(i == 0){
            // Only the leftmost vertical line is drawn, forming the Y axis.
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, mCoordinatorPaint);
            }
            //x轴数字
            String textString = String.valueOf(mCoordinateXValues.get(i));
           //获取的是Paint对铎的矩形区域
            Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
            // 文字的高度
            int headline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 + fontMetricsInt.bottom;
            // return centerY  与 X轴 在同一水平线上
            float centerY = getHeight() - getPaddingBottom() - mBottomTextHeight/2 + headline/2;
            // 获取文字的起始坐标
            float textStartX = startPoint.x - mTextPaint.measureText(textString)/2;
            //x轴最后一个数字处理
            if (i == xSize-1){
                // The last label is already centered on its column, which lies at the right edge;
                // moving it left by half its width more makes it end there instead of spilling
                // past.
                textStartX = textStartX - (int) (mTextPaint.measureText(xMaxString)/2);
            }
            canvas.drawText(textString, textStartX, centerY, mTextPaint);

        }


    }


    private void drawWrap(Canvas canvas) {
        // 绘制动画区域裁剪（在动画结束前一直是通过裁剪绘制的折线）
        RectF rectF = new RectF(
                mLeftTextWidth,
                getPaddingTop() + mTopUnitHeight,
                (getWidth() - getPaddingRight()) * mAnimProgress,
                getHeight() - getPaddingBottom() - mBottomTextHeight);
        // At progress 0.5 in a 1000 px wide view without right padding, the clip ends at x = 500;
        // no save or restore is done, so the clip stays for the rest of this onDraw.
        canvas.clipRect(rectF);
        //需要对象非空判断
        if (mCoordinateYValues == null) return;
        int labelSize = mCoordinateYValues.size();
        if (labelSize < 2) return;
        // 画布中波浪的实际高度
        float realHeight = mGridHeight * (mCoordinateYCount - 1);
        for (WaveConfigData wave : mWaves) {
            // The top label (100) is the scale divisor; a value of 50 with realHeight 300 lands
            // 150 px above the base line.
            float yStartCoordinate = mCoordinateYValues.get(mCoordinateYCount - 1);
            Path path = new Path();
            // X轴起始位置
            float xStart = mLeftTextWidth;
            // Y轴起始位置
            float yStart = getHeight() - getPaddingBottom()
                    - mBottomTextHeight
                    - wave.values.get(0) / yStartCoordinate * realHeight;
            path.moveTo(xStart, yStart);
            // 连接其他点
            for (int i = 1; i < wave.values.size(); i++) {
                // X轴位置
                xStart = mLeftTextWidth + mGridWidth*i;
                // Y轴位置
                yStart = getHeight() - getPaddingBottom()
                        - mBottomTextHeight
                        - wave.values.get(i) / yStartCoordinate * realHeight;
                path.lineTo(xStart, yStart);
            }
            if (wave.isCoverRegion) {
                mWrapPaint.setStyle(Paint.Style.FILL);
                // 波浪填充区域
                path.lineTo(getRight()-getPaddingRight(), getHeight());
                path.lineTo(mLeftTextWidth, getHeight());
                // 封闭路径
                path.close();
            } else {
                mWrapPaint.setStyle(Paint.Style.STROKE);
                // mWrapPaint is shared by all series, so style, width and color are reset for each
                // before drawing.
                mWrapPaint.setStrokeWidth(4);
            }
            mWrapPaint.setColor(wave.color);
            // 绘制路径
            canvas.drawPath(path, mWrapPaint);
        }
    }


    /**
     * Holds one series' color, fill mode and the caller's list as given.
     */
    public static class WaveConfigData {
        /**
         * 颜色
         */
        int color;
        /**
         * 是否覆盖区域，false为只显示折线
         */
        boolean isCoverRegion;
        /**
         * 折线数据
         */
        List<Float> values;

        public WaveConfigData(int color, boolean isCoverRegion, List<Float> values) {
            this.color = color;
            this.isCoverRegion = isCoverRegion;
            this.values = values;
        }
    }


    /**
     * Converts dp to pixels for the current display and truncates the result to an int.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

}
