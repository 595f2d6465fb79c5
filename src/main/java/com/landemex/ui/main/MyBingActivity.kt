/*
 * Shows three MyBingFragment pages with tab titles, numbered 0 to 2, and saves a disease
 * selection. The shared ids list is what every page edits and what the save sends with the current
 * user's id through setJbApi. Pages 1 and 2 show a save button in the title bar. On page 0 the
 * button text is cleared and that fragment reloads its data. A non-null save result sends the user
 * back to page 0.
 */
package com.landemex.ui.main

import com.drake.net.utils.scopeNetLife
import com.landemex.api.setJbApi
import com.landemex.databinding.ActivityMyBingBinding
import com.landemex.ui.fragment.MyBingFragment
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.toast

class MyBingActivity : BaseTitleActivity<ActivityMyBingBinding>() {
    override fun getViewBinding() = ActivityMyBingBinding.inflate(layoutInflater)

    companion object {
        // Held in the companion object so all pages read and write the same list that rightClick
        // saves.
        var ids: ArrayList<String> = ArrayList()
        // Whether a tab has filled ids with the saved diseases since this screen opened.
        var seeded = false
    }

    override fun rightClick() {
        super.rightClick()
        // Progress is shown before the request, and finally hides it whether the call returns,
        // returns null or throws.
        scopeNetLife {
            getProgress()
            // Needs a logged-in user; a null from UserManager.get() throws inside the scope.
            val result = setJbApi(UserManager.get()!!.id, ids)
            if (result != null) {
                toast("修改成功")
                // Coming from page 1 or 2, this fires onPageSelected with 0, which reloads
                // myBingFragment and clears the button.
                binding.viewPager.currentItem = 0
                binding.tabs.currentTab = 0
            }
        }.finally {
            hindProgress()
        }
    }
    override fun initView() {
        // Cleared on each open so the tabs fill ids again from the saved diseases.
        seeded = false
        val type = getIntentInt("type", 0)
        // Kept in a local so page selection can call initData on the same instance the adapter
        // holds.
        val myBingFragment = MyBingFragment(0)
        binding.viewPager.fragmentAdapter(
            supportFragmentManager,
            arrayListOf(
                "我的病症",
                "慢病",
                "常见病症"
            )
        ) {
            add(
                myBingFragment
            )
            add(MyBingFragment(1))
            add(MyBingFragment(2))
        }.pageChangedListener(
            onPageSelected = {
                binding.tabs.setViewPager(binding.viewPager)

                if (it == 0 ){
                    myBingFragment.initData()
                    setRightText("")
                }else{
                    setRightText("保存")
                }
            })
        // type picks the starting page, 0 to 2, and defaults to 0, where no page change binds the tabs.
        binding.tabs.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = type
        binding.tabs.currentTab = type
    }

    override fun title(): String {
        return "病症调理"
    }
}
