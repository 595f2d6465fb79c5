/*
 * Measures and places the visible children in wrapped rows. onMeasure adds up each row's width and
 * its tallest child to size the view, and onLayout repeats the same wrap test to place them. Both
 * count a child's margins into its outer size and skip GONE children. When maxLines is positive,
 * children past that many lines are left out of the measured size and laid out as zero-size boxes.
 */
package com.pelsafen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.pelsafen.base.R

/**
 * Lays its children (labels) out left to right and wraps them onto new lines, [wordMargin] apart
 * in a line and [lineMargin] between lines, on at most `lv_maxLines` lines (0: no limit). A child
 * with margin layout params takes its margins with it.
 */
open class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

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
        // With an UNSPECIFIED width there is no limit to wrap at, so every child stays on one
        // line.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var widest = 0
        var height = 0
        var lines = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Margins are only passed to measurement when the child's params can hold them;
            // otherwise plain measureChild is used.
            if (child.layoutParams is MarginLayoutParams) measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            else measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.outerWidth()
            // A child only starts a new line when the current line already holds something, so a
            // child wider than maxWidth gets a line of its own. Example: maxWidth 100, wordMargin
            // 10, line at 60 and a 40-wide child give 60 + 10 + 40 = 110, so it wraps.
            if (lineWidth > 0 && !unbounded && lineWidth + wordMargin + w > maxWidth) {
                // At the limit the loop stops and the remaining children are not measured; the
                // current line is still added after the loop.
                if (maxLines in 1..lines) break
                height += lineHeight + lineMargin
                widest = maxOf(widest, lineWidth)
                lineWidth = 0
                lineHeight = 0
                lines++
            }
            // wordMargin only goes between children, never before the first one of a line.
            lineWidth += if (lineWidth > 0) wordMargin + w else w
            lineHeight = maxOf(lineHeight, child.outerHeight())
        }
        // The last line gets no lineMargin below it.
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
            val w = child.outerWidth()
            // This is the same test as in onMeasure, because x - paddingLeft equals the line width
            // plus one trailing wordMargin.
            if (x > paddingLeft && x + w - paddingLeft > maxWidth) {
                // Once set, hidden stays true, so this child and every later one is collapsed.
                if (maxLines in 1..lines) hidden = true
                x = paddingLeft
                y += lineHeight + lineMargin
                lineHeight = 0
                lines++
            }
            if (hidden) {
                // A zero-size box draws nothing and takes no space.
                child.layout(0, 0, 0, 0)
                continue
            }
            val lp = child.layoutParams as? MarginLayoutParams
            val left = x + (lp?.leftMargin ?: 0)
            val top = y + (lp?.topMargin ?: 0)
            // The child sits at its own margin offsets inside its slot; x then moves past the
            // whole outer width plus wordMargin.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w + wordMargin
            lineHeight = maxOf(lineHeight, child.outerHeight())
        }
    }

    /**
     * Measured size plus margins, or just the measured size when the params have no margins.
     */
    private fun View.outerWidth() =
        measuredWidth + ((layoutParams as? MarginLayoutParams)?.let { it.leftMargin + it.rightMargin } ?: 0)

    private fun View.outerHeight() =
        measuredHeight + ((layoutParams as? MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0)
}
