// Stand-in for drake BRV (com.github.liangjingkanji:BRV), which no registry here serves: a
// SmartRefreshLayout (served) that pages a BindingAdapter list and shows an empty layout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page being loaded, starting at 1; a refresh sets it back to 1. */
    var index = 1

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var noMoreData = false
    /** A refresh is under way: its first page has not come back yet. */
    private var refreshing = false

    @LayoutRes
    private var emptyLayout = View.NO_ID
    private var emptyView: View? = null
    private var stateFrame: FrameLayout? = null

    var isEnableRefresh: Boolean
        get() = mEnableRefresh
        @JvmName("enableRefresh") set(value) {
            setEnableRefresh(value)
        }

    var isEnableLoadMore: Boolean
        get() = mEnableLoadMore
        @JvmName("enableLoadMore") set(value) {
            setEnableLoadMore(value)
        }

    init {
        // The pull and load-more gestures of SmartRefreshLayout land here.
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = startRefresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = startLoadMore()
        })
    }

    /** Runs on every refresh, and on load-more too unless [onLoadMore] is set. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Loads the first page again. */
    fun refresh() {
        startRefresh()
    }

    /** Runs the refresh block at once (there is no header animation), unless a refresh is under way. */
    override fun autoRefresh(): Boolean {
        if (refreshing) return false
        startRefresh()
        return true
    }

    /**
     * Loads the next page at once, unless load-more is off, the last page came back empty, or a
     * refresh is under way (its first page would come back as a later one).
     */
    override fun autoLoadMore(): Boolean {
        if (refreshing || !mEnableLoadMore || noMoreData) return false
        startLoadMore()
        return true
    }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
        emptyView?.let { stateFrame?.removeView(it) }
        emptyView = null
    }

    /**
     * Puts one page into the list's BindingAdapter: page 1 replaces the models (showing the empty
     * layout when there are none), later pages are appended. An empty page ends load-more.
     */
    fun addData(data: List<Any?>?) {
        val list = findList() ?: throw IllegalStateException("PageRefreshLayout holds no RecyclerView")
        val adapter = list.adapter as? BindingAdapter
            ?: throw IllegalStateException("the RecyclerView in PageRefreshLayout has no BindingAdapter")
        val empty = data.isNullOrEmpty()
        if (index == 1) {
            refreshing = false
            adapter.models = data
            finishRefresh()
            if (empty) showEmpty(list) else showContent()
        } else {
            adapter.addModels(data)
            finishLoadMore()
        }
        if (empty) {
            noMoreData = true
            setNoMoreData(true)
        }
    }

    /** A request of this layout failed or was cancelled: a refresh it was part of is over. */
    internal fun requestEnded() {
        refreshing = false
    }

    private fun startRefresh() {
        refreshing = true
        index = 1
        if (noMoreData) {
            noMoreData = false
            setNoMoreData(false)
        }
        refreshBlock?.invoke(this)
    }

    private fun startLoadMore() {
        if (noMoreData) {
            finishLoadMore()
            return
        }
        index++
        (loadMoreBlock ?: refreshBlock)?.invoke(this)
    }

    private fun findList(): RecyclerView? = findList(this)

    private fun findList(group: ViewGroup): RecyclerView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RecyclerView) return child
            if (child is ViewGroup) findList(child)?.let { return it }
        }
        return null
    }

    /** Shows the empty layout in place of the content, wrapping the content in a frame first. */
    private fun showEmpty(list: RecyclerView) {
        if (emptyLayout == View.NO_ID) return
        val content = mRefreshContent?.view ?: list
        val frame = stateFrame ?: FrameLayout(context).also { frame ->
            val params = content.layoutParams
            removeView(content)
            frame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            frame.layoutParams = params
            setRefreshContent(frame)
            stateFrame = frame
        }
        val empty = emptyView ?: LayoutInflater.from(context).inflate(emptyLayout, frame, false).also {
            frame.addView(it)
            emptyView = it
        }
        frame.getChildAt(0).visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    private fun showContent() {
        val frame = stateFrame ?: return
        frame.getChildAt(0).visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }
}
