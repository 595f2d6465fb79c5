/*
 * Puts ViewPager's touch handling behind the canScroll flag, which is read from the canScroll
 * attribute at inflation and can be changed later.
 */
package com.pelsafen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.pelsafen.base.R

/** A [ViewPager] whose swiping can be turned off (`app:canScroll="false"`). */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    var canScroll: Boolean = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MyViewPager).apply {
            canScroll = getBoolean(R.styleable.MyViewPager_canScroll, true)
            recycle()
        }
    }

    /**
     * With canScroll false, the pager neither takes touches away from its pages nor drags on its
     * own, so swipes do nothing while the pages keep their own touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        canScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onTouchEvent(ev)
}
