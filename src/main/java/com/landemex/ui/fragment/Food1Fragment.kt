/*
 * Shows a paged list of Food items from scApi in list1, plus a second list, list2, that only gets
 * a click handler here. initView wires item clicks to WebActivity, attaches the PageRefreshLayout
 * and starts autoRefresh. Each refresh or load-more runs getData, which reads the shared page
 * counter to decide whether to replace or append the adapter's models. An "upFood1" LiveDataBus
 * event triggers another refresh, and the search box opens SearchActivity.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.page
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.Food
import com.landemex.api.FoodUp
import com.landemex.api.scApi
import com.landemex.databinding.FragmentFood1Binding
import com.landemex.ui.jscAdapter
import com.landemex.ui.main.SearchActivity
import com.landemex.ui.web.WebActivity
import com.landemex.ui.yscAdapter
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.utils.LiveDataBus

class Food1Fragment : BaseFragment<FragmentFood1Binding>() {

    /**
     * Page number sent to scApi. It starts at 1, is incremented before each load-more, reset to 1
     * on refresh and decremented again when a request fails.
     */
    var page = 1
    private var refreshLayout: PageRefreshLayout? = null
    private var adapter: BindingAdapter?=null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFood1Binding =
        FragmentFood1Binding.inflate(layoutInflater)

    override fun initView() {
        binding.run {
            // Kept in adapter so getData can fill it; list1's adapter is the only one getData
            // updates.
            list1.yscAdapter().apply {
                this.onClick(R.id.itemSc1){
                    this@Food1Fragment.start(WebActivity::class.java) {
                        putExtra("title", getModel<Food>().name)
                        putExtra("type","2")
                        putExtra("id", getModel<Food>().foodId)
                        // UserManager.get() is asserted non-null, so tapping an item with no
                        // current user throws.
                        var user = UserManager.get()
                        putExtra("url","https://h5.food-app.example/food/index.html?userId=${user!!.id}&foodId=${getModel<Food>().foodId}&type=1")
                    }
                }
                // Unlike itemSc1, this puts the food name rather than the user id and foodId into
                // the URL.
                this.onClick(R.id.gwc){
                    this@Food1Fragment.start(WebActivity::class.java) {
                        putExtra("title", getModel<Food>().name)
                        putExtra("type","2")
                        putExtra("id", getModel<Food>().foodId)
                        putExtra("url","http://203.0.113.10/#/pages_shopping/search/search?keyValue=${getModel<Food>().name}")
                    }

                }
            }.also {
                this@Food1Fragment.adapter = it
            }

            list1.page().apply {
                onRefresh{
                    getData()
                }
            }.also {
                this@Food1Fragment.refreshLayout = it
            }
            // The callbacks go on the same layout that list1.page() returned; autoRefresh comes
            // last so the handlers are in place before the first load.
            refreshLayout!!.apply {
                setEnableLoadMore(true)
                onLoadMore {
                    page++
                    getData()
                }
                // a refresh starts again from the first page
                onRefresh {
                    page = 1
                    getData()
                }
                setEmptyLayout(R.layout.layout_common_empty)
                autoRefresh()
            }

            list2.jscAdapter().apply {
                this.onClick(R.id.itemSc2){
                    this@Food1Fragment.start(WebActivity::class.java) {
                        putExtra("title", getModel<Food>().name)
                        putExtra("type","2")
                        putExtra("id", getModel<Food>().foodId)
                        var user = UserManager.get()
                        putExtra("url","https://h5.food-app.example/food/index.html?userId=${user!!.id}&foodId=${getModel<Food>().foodId}&type=1")
                    }
                }
            }
        }
        // Observed with this fragment as lifecycle owner; each event repeats the refresh, which
        // reloads from page 1.
        LiveDataBus.get().with("upFood1", FoodUp::class.java).observe(this) {
            binding.run {
                refreshLayout?.refresh()
            }
        }
    }
    fun getData(){
        scopeNetLife  {
            val data = scApi(    page)
            refreshLayout!!.finishRefresh()
            refreshLayout!!.finishLoadMore()
            val food =data!!.foodList
            // Page 1 replaces the models, for example after a refresh; page 3 appends to the items
            // from pages 1 and 2.
            if (page == 1) {
                adapter!!.models = food
            } else {
                adapter!!.addModels(food)
            }
        }.finally {
            // it is non-null only when the request failed; rolling page back from 3 to 2 makes the
            // next load-more request page 3 again.
            if (it != null) {
                if (page > 1) page--
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            search.onClick {
                this@Food1Fragment.start(SearchActivity::class.java) {
                    // Passed as the Int 1, while the WebActivity extras use the String "2".
                    putExtra("type",1)
                }
            }
        }
    }

}
