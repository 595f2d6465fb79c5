/*
 * Shows interaction messages in two swipeable tabs, each a paged list fragment told apart by a
 * type argument of 0 or 1. The tab headers and the pager stay in step: tapping a header sets the
 * pager's page, and each page change sets which header is selected. Each fragment fetches its
 * pages from msgHdApi with the current page index and its type. Tapping an item opens
 * MsgHdInfoActivity with that item's id.
 */
package com.landemex.ui.mine

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.MsgHdBean
import com.landemex.api.msgHdApi
import com.landemex.databinding.ActivityMsgHdBinding
import com.landemex.ui.msgHdAdapter
import com.pelsafen.base.BaseListFragment
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.start

class MsgHdActivity : BaseTitleActivity<ActivityMsgHdBinding>() {
    override fun getViewBinding() = ActivityMsgHdBinding.inflate(layoutInflater)
    override fun initView() = binding.run {
        // Marks the first header to match the pager's starting page 0, before any page change is
        // reported.
        tab1.isSelected = true
        viewPager.fragmentAdapter(supportFragmentManager, arrayListOf("回复我的", "我评论的")) {
            add(TabFragment(0))
            add(TabFragment(1))
        }.pageChangedListener {
            tab1.isSelected = it == 0
            tab2.isSelected = it == 1
        }
        tab1.onClick { viewPager.currentItem = 0 }
        tab2.onClick { viewPager.currentItem = 1 }
    }

    override fun title() = "互动消息"

    class TabFragment() : BaseListFragment() {
        /**
         * Type is kept in the arguments bundle rather than a field, so it survives when the system
         * recreates the fragment through the no-arg constructor.
         */
        constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
        val type get() = requireArguments().getInt("type")

        override fun initView() {
            super.initView()
            val color = ContextCompat.getColor(requireContext(), R.color.white_F5)
            binding.recyclerView.setBackgroundColor(color)
            msgHdAdapter(binding.recyclerView, type).onClick(R.id.itemHd) {
                start(MsgHdInfoActivity::class.java) {
                    putExtra("id", getModel<MsgHdBean>().id)
                }
            }
        }

        override fun PageRefreshLayout.getData() {
            scopeNetLife {
                // index is the page number kept by PageRefreshLayout, and type goes out as a
                // string, so the two tabs request "0" and "1".
                addData(msgHdApi(index, type.toString()))
            }
        }
    }
}
