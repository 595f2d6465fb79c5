/*
 * Shows question-and-answer earnings. A coin total sits above a two-tab pager. Each tab is a
 * TabFragment whose type picks the list. Type 0 goes with the first title and type 1 with the
 * second. Each fragment loads its pages from answerCoinApi by page index and type. The total is
 * fetched once, when the view is set up.
 */
package com.landemex.ui.mine

import androidx.core.os.bundleOf
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.api.answerCoinApi
import com.landemex.api.answerCoinNumApi
import com.landemex.databinding.ActivityQuestionMoneyBinding
import com.landemex.ui.questionAdapter
import com.pelsafen.base.BaseListFragment
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener

class QuestionMoneyActivity : BaseTitleActivity<ActivityQuestionMoneyBinding>() {
    override fun getViewBinding(): ActivityQuestionMoneyBinding =
        ActivityQuestionMoneyBinding.inflate(layoutInflater)

    override fun title(): String {
        return "问答收益"
    }

    override fun initView() {
        binding.apply {
            // The fragments are added in the same order as the titles, so tab position matches
            // type.
            viewPager.fragmentAdapter(supportFragmentManager, arrayListOf("我的提问", "我的回答")) {
                add(TabFragment(0))
                add(TabFragment(1))
            }.pageChangedListener {
                tabs.setViewPager(viewPager)
            }
            viewPager.currentItem = 1
            tabs.currentTab = 0
            // Fetches the total in a lifecycle-bound network scope and shows it after a ￥ sign.
            scopeNetLife {
                val answerCoinNum = answerCoinNumApi()
                num.text = "￥$answerCoinNum"
            }
        }
    }

    /**
     * The type is kept in arguments so that it survives when the system rebuilds the fragment
     * through the no-argument constructor.
     */
    class TabFragment() : BaseListFragment() {
        constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
        /**
         * requireArguments throws if the fragment was built without the type constructor.
         */
        val type get() = requireArguments().getInt("type")

        override fun initView() {
            super.initView()
            // Passes type to questionAdapter, so each tab sets up its list for its own type.
            binding.recyclerView.questionAdapter(type)
        }

        override fun onResume() {
            super.onResume()
        }

        /**
         * Fetches the current page for this tab's type and appends it.
         */
        override fun PageRefreshLayout.getData() {
            this.scopeNetLife {
                addData(answerCoinApi(index, type))
            }
        }
    }
}
