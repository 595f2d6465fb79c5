/*
 * Shows a titled screen of saved items split into seven tabs, each a paged list that loads its
 * rows from the network. The activity pairs each tab title with a fragment for the same index and
 * rebinds the tab strip whenever the page changes. Each fragment reads its index from its
 * arguments, uses it to choose the list adapter and the request, and starts a refresh once its
 * view is ready.
 */
package com.landemex.ui.mine

import androidx.core.os.bundleOf
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.api.storeApi
import com.landemex.api.storeApi1
import com.landemex.databinding.ActivityStoreBinding
import com.landemex.ui.storeAdapter
import com.pelsafen.base.BaseListFragment
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener

class StoreActivity : BaseTitleActivity<ActivityStoreBinding>() {
    override fun title() = "收藏"

    override fun getViewBinding(): ActivityStoreBinding {
        return ActivityStoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {

            viewPager.fragmentAdapter(
                supportFragmentManager,
                arrayListOf("运动", "食品", "菜谱", "问答", "商品", "店铺", "讲堂")
            ) {
                // Fragment order must match the title list, so TabFragment(n) sits under the nth
                // title.
                add(TabFragment(0))
                add(TabFragment(1))
                add(TabFragment(2))
                add(TabFragment(3))
                add(TabFragment(4))
                add(TabFragment(5))
                add(TabFragment(6))
            }.pageChangedListener(onChanged = {
                // 页面切换时重新绑定指示器
                tabs.setViewPager(viewPager)
            })

            viewPager.setCurrentItem(1)
            viewPager.setOffscreenPageLimit(1)

            tabs.currentTab = 0
        }

    }

    class TabFragment() : BaseListFragment() {
        /**
         * Keeping the index in arguments lets it survive recreation through the no-argument
         * constructor.
         */
        constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
        val type get() = requireArguments().getInt("type")

        override fun initView() {
            super.initView()
            binding.apply {
                recyclerView.storeAdapter(type)
                refreshLayout.refresh()

            }
        }

        override fun PageRefreshLayout.getData() {
            scopeNetLife {
                // Tabs 0 to 5 send their index as text alongside the page index, while tab 6
                // passes only the page index.
                if (type != 6) {
                    addData(
                        storeApi(
                            type.toString(),
                            index
                        )
                    )
                } else {
                    addData(storeApi1(index))
                }
            }
        }
    }
}
