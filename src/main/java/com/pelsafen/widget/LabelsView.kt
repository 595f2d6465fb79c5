package com.pelsafen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.pelsafen.base.R

/**
 * Lays its children (labels) out left to right and wraps them onto new lines, [wordMargin] apart
 * in a line and [lineMargin] between lines, on at most `lv_maxLines` lines (0: no limit).
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val wordMargin: Int
    private val lineMargin: Int
    private val maxLines: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView)
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, 0)
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, 0)
        maxLines = a.getInteger(R.styleable.LabelsView_lv_maxLines, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var widest = 0
        var height = 0
        var lines = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            if (lineWidth > 0 && !unbounded && lineWidth + wordMargin + w > maxWidth) {
                if (maxLines in 1..lines) break
                height += lineHeight + lineMargin
                widest = maxOf(widest, lineWidth)
                lineWidth = 0
                lineHeight = 0
                lines++
            }
            lineWidth += if (lineWidth > 0) wordMargin + w else w
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        height += lineHeight
        widest = maxOf(widest, lineWidth)
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var lines = 1
        var hidden = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            if (x > paddingLeft && x + w - paddingLeft > maxWidth) {
                if (maxLines in 1..lines) hidden = true
                x = paddingLeft
                y += lineHeight + lineMargin
                lineHeight = 0
                lines++
            }
            if (hidden) {
                child.layout(0, 0, 0, 0)
                continue
            }
            child.layout(x, y, x + w, y + child.measuredHeight)
            x += w + wordMargin
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
