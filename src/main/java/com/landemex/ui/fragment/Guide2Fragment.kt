/*
 * Lists a fixed set of CookBean cookbooks handed in at construction, and tapping an item opens
 * WebActivity with that cookbook's name, id and a URL built from the current user's id. Because
 * the whole list is given up front, refresh and load-more are switched off and getData does
 * nothing.
 */
package com.landemex.ui.fragment

import androidx.core.os.bundleOf
import com.drake.brv.PageRefreshLayout
import com.landemex.R
import com.landemex.api.CookBean
import com.landemex.ui.guide2Adapter
import com.landemex.ui.web.WebActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.start
import com.landemex.utils.UserManager

class Guide2Fragment() : BaseListFragment() {
    /**
     * Wrapping the list in an ArrayList gives the bundle a Serializable value; the getter below
     * casts it back.
     */
    constructor(cookbooks: List<CookBean>) : this() { arguments = bundleOf("cookbooks" to ArrayList(cookbooks)) }
    @Suppress("UNCHECKED_CAST")
    private val cookbooks get() = requireArguments().getSerializable("cookbooks") as List<CookBean>

    override fun initView() {

        super.initView()
        binding.recyclerView.guide2Adapter().apply {
            onClick(R.id.itemZy) {
                start(WebActivity::class.java) {
                    putExtra("title", getModel<CookBean>().name)
                    putExtra("type", "2")
                    putExtra("id", getModel<CookBean>().id)
                    putExtra(
                        "url",
                        "http://203.0.113.1/#/pages_my/cookbook/cookbook?userId=${UserManager.get()!!.id}&id=${getModel<CookBean>().id}&type=1"
                    )
                }
            }
            // Every cookbook is shown at once; no paging or network call fills the list.
            models = cookbooks
        }

        // Marks any refresh as finished successfully, then disables both gestures, so the layout
        // never asks for data.
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.isEnableRefresh = false
        binding.refreshLayout.isEnableLoadMore = false
    }

    /**
     * Left empty because the data always comes from the constructor argument.
     */
    override fun PageRefreshLayout.getData() {
    }
}
