/*
 * Shows news split into tabs: the label list is fetched once, and each label gets its own
 * TabFragment page in the ViewPager, with the tab strip bound to the pager. Each TabFragment loads
 * pages of news for its label through the paging layout's getData hook and opens a tapped item in
 * WebNewsActivity. The progress indicator is shown before the fetch and hidden in finally, so it
 * is hidden even when the request fails.
 */
package com.landemex.ui.main

import androidx.core.os.bundleOf
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.MainNewsBean
import com.landemex.api.guidLabelApi
import com.landemex.api.mainNewsMoreApi
import com.landemex.databinding.ActivityNewMoreBinding
import com.landemex.ui.newsAdapter
import com.landemex.ui.web.WebNewsActivity
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.start

class NewMoreActivity : BaseActivity<ActivityNewMoreBinding>() {
    override fun getViewBinding() = ActivityNewMoreBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            scopeNetLife {
                getProgress(this@NewMoreActivity)
                val list = guidLabelApi()
                // One fragment is added per label, in label order, so an empty label list gives a
                // pager with no pages.
                viewPager.fragmentAdapter(supportFragmentManager, list) {
                    for (s in list) {
                        add(TabFragment(s))
                    }
                }.pageChangedListener {
                    tabs.setViewPager(viewPager)
                }
                viewPager.currentItem = 1
                viewPager.offscreenPageLimit = 1
                // The pager is first set to page 1, and the tab strip is then set to tab 0 only if
                // it already has child views.
                if (tabs.childCount > 0) {
                    runOnUiThread {
                        tabs.setCurrentTab(0)
                    }
                }
            }.finally {
                hindProgress()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.back.onClick {
            finish()
        }
        binding.search.onClick {
            start<SearchActivity> {
                putExtra("type",4)
            }
        }
    }
    class TabFragment() : BaseListFragment() {
        /**
         * The label is kept in the arguments bundle rather than a field, so it is still there when
         * the framework recreates the fragment through the no-argument constructor; type throws if
         * the argument is absent.
         */
        constructor(type: String) : this() { arguments = bundleOf("type" to type) }
        val type get() = requireArguments().getString("type")!!

        override fun initView() {
            super.initView()
            binding.recyclerView.apply {
                newsAdapter().onClick(R.id.itemNew) { _ ->
                    start<WebNewsActivity> {
                        // Each extra casts the row's model to MainNewsBean, so every row must hold
                        // that type; the url and the id extra are both built from the same id.
                        putExtra("title",(getModel<Any>() as MainNewsBean).title)
                        putExtra("url","https://h5.news.example/news/index.html?id=${(getModel<Any>() as MainNewsBean).id}")
                        putExtra("id",(getModel<Any>() as MainNewsBean).id)
                    }
                }
            }
        }

        override fun PageRefreshLayout.getData() {
            scopeNetLife {
                // index is the paging layout's current page, and the result is appended to this
                // tab's list for its own label.
                addData(mainNewsMoreApi(index, type))
            }
        }

        override fun onResume() {
            super.onResume()
        }
    }
}
