package com.landemex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/** Finding fragments and list rows on a running screen, and clicking them as a user would. */
object Screens {

    /** The first fragment of type [F] under [fm], looking into child fragments too. */
    inline fun <reified F : Fragment> find(fm: FragmentManager): F =
        all(fm).filterIsInstance<F>().firstOrNull()
            ?: throw AssertionError("no ${F::class.java.simpleName} on the screen")

    fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { f -> listOf(f) + if (f.isAdded) all(f.childFragmentManager) else emptyList() }

    /** Lays the list out tall enough to hold every row, so each row is bound. */
    fun RecyclerView.layoutAll(): RecyclerView {
        measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /** The number of rows the list's adapter holds. */
    val RecyclerView.rows: Int get() = adapter?.itemCount ?: 0

    /** The view of row [position], bound. */
    fun RecyclerView.row(position: Int): View {
        layoutAll()
        return findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("row $position is not shown (of $rows)")
    }

    /** Clicks the view [id] in row [position] (the row itself when it has that id). */
    fun RecyclerView.click(position: Int, id: Int) {
        val row = row(position)
        val view = if (row.id == id) row else row.findViewById<View>(id)
            ?: throw AssertionError("row $position has no view $id")
        view.performClick()
        TestSupport.idle()
    }

    /** Taps the screen at the middle of [view] as a finger does: the topmost view there gets the tap. */
    fun tapOn(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
        }
        TestSupport.idle()
    }

    /** The first view of type [type] in [root], depth first. */
    fun <V : View> first(root: View, type: Class<V>): V? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The web view of a web screen. */
    fun webView(activity: Activity): WebView =
        first(activity.window.decorView, WebView::class.java) ?: throw AssertionError("no WebView on the screen")
}
