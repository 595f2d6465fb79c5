// Stand-in for drake BRV (com.github.liangjingkanji:BRV), which no registry here serves: spaces
// the items of a linear or grid list (it only adds gaps, it draws nothing).
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** HORIZONTAL puts the gap between rows, VERTICAL between columns. */
    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    /** Also put the gap at the outer edges, not only between items. */
    var includeVisible: Boolean = false

    private var size = 1

    /** Gap width in pixels, or in dp when [dp] is true. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        val count = state.itemCount
        var spanCount = 1
        var column = 0
        var span = 1
        var row = position
        var lastRow = count - 1
        if (manager is GridLayoutManager) {
            val lookup = manager.spanSizeLookup
            spanCount = manager.spanCount
            column = lookup.getSpanIndex(position, spanCount)
            span = lookup.getSpanSize(position)
            row = lookup.getSpanGroupIndex(position, spanCount)
            lastRow = lookup.getSpanGroupIndex(count - 1, spanCount)
        }
        val vertical = manager.orientation == RecyclerView.VERTICAL
        val betweenRows = (orientation == DividerOrientation.HORIZONTAL) == vertical
        val start: Int
        val end: Int
        if (betweenRows) {
            start = if (includeVisible && row == 0) size else 0
            end = if (includeVisible || row != lastRow) size else 0
        } else if (includeVisible) {
            start = size - column * size / spanCount
            end = (column + span) * size / spanCount
        } else {
            start = column * size / spanCount
            end = size - (column + span) * size / spanCount
        }
        if (betweenRows == vertical) {
            outRect.top += start
            outRect.bottom += end
        } else {
            outRect.left += start
            outRect.right += end
        }
    }
}
