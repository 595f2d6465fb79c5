// Stand-in for drake BRV (com.github.liangjingkanji:BRV), which no registry here serves: the
// RecyclerView extensions that set up layout managers, gaps, adapters and paging.
@file:JvmName("RecyclerUtils")

package com.drake.brv.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout

/** A vertical list. */
fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/** A vertical grid of [spanCount] columns. */
fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Adds a [DefaultDecoration] set up by [block]. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** Creates a [BindingAdapter], lets [block] set it up, and puts it on this list. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** The models of this list's [BindingAdapter]. */
var RecyclerView.models: List<Any?>?
    get() = (adapter as? BindingAdapter)?.models
    set(value) {
        val adapter = adapter as? BindingAdapter ?: throw IllegalStateException("the RecyclerView has no BindingAdapter")
        adapter.models = value
    }

/** The PageRefreshLayout holding this list; if there is none, one is put in its place. */
fun RecyclerView.page(): PageRefreshLayout {
    val direct = parent
    if (direct is PageRefreshLayout) return direct
    val outer = (direct as? ViewGroup)?.parent
    if (outer is PageRefreshLayout) return outer
    val group = direct as? ViewGroup ?: throw IllegalStateException("the RecyclerView has no parent")
    val position = group.indexOfChild(this)
    val params = layoutParams
    group.removeViewAt(position)
    val page = PageRefreshLayout(context)
    page.setRefreshContent(this)
    group.addView(page, position, params)
    return page
}
