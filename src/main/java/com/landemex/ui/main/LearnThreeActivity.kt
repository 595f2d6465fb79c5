/*
 * Shows questions grouped by label in a tabbed pager, with one tab per label. On start it fetches
 * the labels while a progress indicator is up. It turns them into tab titles and one TabFragment
 * per label id, then binds the tab strip to the pager. Each TabFragment loads its own question
 * list for its label and opens a question's detail on click.
 */
package com.landemex.ui.main

import androidx.core.os.bundleOf
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.QuestionListBean
import com.landemex.api.allLabel
import com.landemex.api.questionList
import com.landemex.databinding.ActivityLearnThreeBinding
import com.landemex.ui.questionAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.start

class LearnThreeActivity : BaseActivity<ActivityLearnThreeBinding>() {
    override fun getViewBinding(): ActivityLearnThreeBinding =
        ActivityLearnThreeBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            scopeNetLife {
                getProgress(this@LearnThreeActivity)
                val allLabel = allLabel()
                ArrayList<String>().apply {
                    // A null label list throws here, which ends the block; hindProgress still runs
                    // (finally).
                    allLabel!!.forEach {
                        add(it.label)
                    }
                }.let { list ->
                    viewPager.fragmentAdapter(supportFragmentManager, list) {
                        // Titles and fragments come from the same label list in the same order, so
                        // tab i's title matches fragment i.
                        allLabel!!.forEach {
                            add(TabFragment(it.id))
                        }
                    }.pageChangedListener(selected = { position ->
                        tabs.setViewPager(viewPager)
                    })
                    // Tabs are bound to the pager only inside the selection callback above, after
                    // the adapter and listener are in place.
                    viewPager.currentItem = 1
                    viewPager.offscreenPageLimit = 1
                    runOnUiThread {
                        tabs.currentTab = 0
                    }
                }
            }.finally {
                hindProgress()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            back.onClick {
                finish()
            }
            rightText.onClick {
                start(AddQuestion::class.java)
            }
        }
    }

    class TabFragment() : BaseListFragment() {
        /**
         * Keeps the label id in the arguments bundle, so it survives when the system recreates the
         * fragment through the no-argument constructor. The type property reads it back and throws
         * if it is missing.
         */
        constructor(type: String) : this() { arguments = bundleOf("type" to type) }
        val type get() = requireArguments().getString("type")!!

        override fun initView() {
            super.initView()
            binding.apply {
                // Both swipe refresh and load-more are turned off on this list.
                refreshLayout.setEnableRefresh(false)
                refreshLayout.setEnableLoadMore(false)
                recyclerView.questionAdapter()
                    .onClick(R.id.itemQuestion) {
                        // 问题详情
                        start(
                            QuestionInfo::class.java
                        ) {
                            // The id comes from the QuestionListBean bound to the clicked row.
                            putExtra("id", getModel<QuestionListBean>().id)
                        }
                    }
            }
        }

        override fun PageRefreshLayout.getData() {
            scopeNetLife {
                // index is the refresh layout's current page, and type is this tab's label id.
                val questionList = questionList(index, type)
                addData(questionList)
            }
        }
    }

}
