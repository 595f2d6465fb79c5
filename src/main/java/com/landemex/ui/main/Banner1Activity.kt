/*
 * Shows a header image and name from stmApi, then a paged list of items fetched by that record's
 * id; tapping an item opens WebActivity on a detail URL. initView fetches the header first and
 * only then builds the adapter and the PageRefreshLayout, so the list never loads before the
 * header's id is known.
 */
package com.landemex.ui.main

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.page
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.StmListBean
import com.landemex.api.stmApi
import com.landemex.api.stmListApi
import com.landemex.databinding.ActivityBanner1Binding
import com.landemex.ui.banner1Adapter
import com.landemex.ui.web.WebActivity
import com.landemex.utils.Tool
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.load
import com.pelsafen.extension.start

class Banner1Activity : BaseTitleActivity<ActivityBanner1Binding>() {
    lateinit var refreshLayout: PageRefreshLayout
    var adapter: BindingAdapter? = null

    override fun getViewBinding(): ActivityBanner1Binding {
        return ActivityBanner1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            // refreshLayout is assigned inside this coroutine, so the lateinit field stays unset
            // until stmApi returns, and reading it earlier would throw.
            scopeNetLife {
                val bean = stmApi()
                im.load(pk(bean!!.tpurl))
                name.text = bean.name
                adapter = list.banner1Adapter().apply {
                    onClick(R.id.itemZy) { position ->
                        start(WebActivity::class.java) {
                            putExtra("title", getModel<StmListBean>().name)
                            putExtra("type", "2")
                            putExtra("id", getModel<StmListBean>().id)
                            // With user id 3 and item id 7, the URL is shiPuDetail followed by
                            // userId=3&id=7&type=1.
                            putExtra(
                                "url",
                                Tool.shiPuDetail + "userId=" + UserManager.get()!!.id + "&id=" + getModel<StmListBean>().id + "&type=1"
                            )
                        }
                    }
                }
                refreshLayout = list.page().onRefresh {
                    getData(this, bean.id)
                }
                refreshLayout.refresh()
            }

        }
    }

    fun getData(layout: PageRefreshLayout, id: String) {
        layout.scopeNetLife {
            // layout.index is the page number the refresh layout is currently requesting.
            val list = stmListApi(id, layout.index)
            layout.addData(list)
        }
    }

    override fun title(): String {
        return "节气食谱"
    }
}
