/*
 * Hosts two tabbed pages in a ViewPager, Food1Fragment at position 0 and Food2Fragment at position
 * 1. Tab highlights follow the current page through pageChangedListener. Tab clicks and setTab
 * only move the pager, so the highlight stays in step whichever way the page changes.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landemex.databinding.FragmentFoodBinding
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener

class FoodFragment : BaseFragment<FragmentFoodBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFoodBinding.inflate(layoutInflater)

    override fun initView() {

        binding.run {
            // Page 0 is shown first, so tab1 is marked before any page-change callback can fire.
            tab1.isSelected = true
            viewPager.fragmentAdapter(
                childFragmentManager,
                arrayListOf("宜食材", "宜食谱")
            ) {
                add(Food1Fragment())
                add(Food2Fragment())
            }.pageChangedListener {
                tab1.isSelected = it == 0
                tab2.isSelected = it == 1
            }
            viewPager.currentItem = 0
            // With only two pages, a limit of 1 keeps both fragments alive while switching.
            viewPager.offscreenPageLimit = 1

            tab1.onClick {
                viewPager.currentItem = 0
            }
            tab2.onClick {
                viewPager.currentItem = 1
            }
        }
    }

    /**
     * Positions 0 and 1 are the two pages; the listener above then updates the tabs.
     */
    fun setTab(p: Int) {
        binding.viewPager.currentItem = p
    }
}
