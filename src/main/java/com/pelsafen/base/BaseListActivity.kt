package com.pelsafen.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.databinding.CommonListLayoutBinding
import com.pelsafen.base.databinding.LayoutCommonListBinding

/**
 * A list screen: a top bar with back, title and a text menu over a [PageRefreshLayout] holding a
 * [RecyclerView]. Refresh and load-more both call [getData]; the screen starts its first load
 * itself (for example with `refreshLayout.refresh()`).
 */
abstract class BaseListActivity : BaseActivity<CommonListLayoutBinding>() {

    private lateinit var list: LayoutCommonListBinding

    val recyclerView: RecyclerView get() = list.recyclerView

    val refreshLayout: PageRefreshLayout get() = list.refreshLayout

    abstract fun iniView()

    abstract fun title(): String

    /** Text of the top-right menu; empty hides it. */
    open fun textMenu(): String = ""

    open fun onTextMenuListener() {
    }

    /** Loads page `index` of the list into this layout (`addData`). */
    open fun PageRefreshLayout.getData() {
    }

    override fun getViewBinding(): CommonListLayoutBinding =
        CommonListLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        list = LayoutCommonListBinding.inflate(layoutInflater, binding.content, true)
        binding.apply {
            title.text = this@BaseListActivity.title()
            blackText.visibility = View.GONE
            imageMenu.visibility = View.GONE
            blackImage.setOnClickListener { finish() }
            val menu = textMenu()
            textMenu.text = menu
            textMenu.visibility = if (menu.isEmpty()) View.GONE else View.VISIBLE
            textMenu.setOnClickListener { onTextMenuListener() }
        }
        refreshLayout.onRefresh { getData() }
        refreshLayout.onLoadMore { getData() }
        iniView()
    }
}
