/*
 * Keeps exactly one child selected and in step with an optional ViewPager. A click on a child and
 * a page change in the pager both go through check, which marks only that child. setCurPosition
 * also moves the pager to the tab's page.
 */
package com.pelsafen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs (its children, usually [TabButton]s) that selects the page of the same position
 * and follows the pager when it is swiped.
 */
class TabButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null

    var curPosition: Int = 0
        private set

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // The position is looked up at click time, so it is the child's index when tapped. This
        // covers children inflated from XML as well.
        child.setOnClickListener { setCurPosition(indexOfChild(it)) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Starts on the first TabButton inflated as checked, or on child 0.
        val checked = (0 until childCount).firstOrNull { (getChildAt(it) as? TabButton)?.isChecked == true }
        check(checked ?: 0)
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // This only updates the tabs and doesn't set the pager's item, so a page change can't
            // loop back into the pager.
            override fun onPageSelected(position: Int) = check(position)
        })
        // The pager jumps without animation to the tab already selected.
        pager.setCurrentItem(curPosition, false)
    }

    /** Selects tab [position] and shows its page. */
    fun setCurPosition(position: Int) {
        if (position !in 0 until childCount) return
        check(position)
        // The pager is only moved when it shows another page; its own listener then calls check
        // again for the same position.
        viewPager?.let { if (it.currentItem != position) it.setCurrentItem(position, false) }
    }

    private fun check(position: Int) {
        curPosition = position
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children that are not TabButtons only get their selected flag set.
            if (child is TabButton) child.setChecked(i == position) else child.isSelected = i == position
        }
    }
}
