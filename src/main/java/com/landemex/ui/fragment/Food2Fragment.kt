/*
 * Shows a paged, refreshable list of recipe items, and tapping an item's image opens WebActivity
 * with that item's name, id and a detail URL built from the current user's id. initView sets up
 * the adapter and the paging layout, and each fetch the layout asks for runs getData. getData
 * requests the layout's current page and hands the result to addData. An "upFood2" event on
 * LiveDataBus refreshes the same layout.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.page
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.FoodUp
import com.landemex.api.SpFoodBean
import com.landemex.api.spApi
import com.landemex.databinding.FragmentFood2Binding
import com.landemex.ui.web.WebActivity
import com.landemex.ui.yspAdapter
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.start
import com.pelsafen.utils.LiveDataBus

class Food2Fragment : BaseFragment<FragmentFood2Binding>() {
    /**
     * Kept so the LiveDataBus observer can refresh the list; it stays null until initView assigns
     * it, and the observer's ?. turns an early event into a no-op.
     */
    var refreshLayout: PageRefreshLayout? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFood2Binding.inflate(layoutInflater)

    override fun initView() {

        binding.run {
            scopeNetLife {
                list.yspAdapter().onClick(R.id.im) {
                    start(WebActivity::class.java) {
                        putExtra("title", getModel<SpFoodBean>().name)
                        putExtra("type", "2")
                        putExtra("id", getModel<SpFoodBean>().id)
                        putExtra(
                            "url",
                            "http://203.0.113.1/#/pages_shopping/recipe-detail/recipe-detail?userId=${UserManager.get()!!.id}&id=${getModel<SpFoodBean>().id}&type=1"
                        )
                    }
                }
                // The handler given to onRefresh is the only place data is fetched, with this
                // layout as the receiver of getData.
                refreshLayout = list.page().onRefresh {
                    getData()
                }
                refreshLayout!!.setEmptyLayout(R.layout.layout_common_empty)

                // Starts the first load; without it the list stays empty until the user pulls to
                // refresh.
                refreshLayout!!.autoRefresh()
            }
        }

        LiveDataBus.get().with("upFood2", FoodUp::class.java).observe(this) {
            refreshLayout?.refresh()
        }
    }


    /**
     * An extension on PageRefreshLayout, so index and addData refer to the layout's own page
     * counter and adapter; it needs a logged-in user because of the !!.
     */
    private fun PageRefreshLayout.getData() {
        scopeNetLife {
            addData(
                spApi(
                    index,
                    UserManager.get()!!.id
                )
            )
        }
    }

}
