package com.pelsafen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.databinding.LayoutCommonListBinding

/**
 * A list page: a [PageRefreshLayout] around a RecyclerView. Refresh and load-more call [getData],
 * and [initView] starts the first load.
 */
abstract class BaseListFragment : BaseFragment<LayoutCommonListBinding>() {

    /** Loads page `index` of the list into this layout (`addData`). */
    abstract fun PageRefreshLayout.getData()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LayoutCommonListBinding.inflate(inflater, container, false)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = binding as T

    override fun initView() {
        binding.refreshLayout.onRefresh { getData() }
        binding.refreshLayout.onLoadMore { getData() }
        binding.refreshLayout.refresh()
    }
}
