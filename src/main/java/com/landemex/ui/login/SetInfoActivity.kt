/*
 * Hosts a four-step profile setup as pages of a pager: sex, birthday, a choice page and a last
 * page, in that order. `goto_` moves the pager to a page by index. Index 0 is the sex page and
 * index 3 is the last page. The page-change callback is left empty.
 */
package com.landemex.ui.login

import com.landemex.databinding.ActivitySetInfoBinding
import com.landemex.ui.fragment.SetBirthdayFragment
import com.landemex.ui.fragment.SetChooseFragment
import com.landemex.ui.fragment.SetSexFragment
import com.landemex.ui.fragment.SetTzFragment
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener

class SetInfoActivity : BaseActivity<ActivitySetInfoBinding>() {

    override fun getViewBinding(): ActivitySetInfoBinding =
        ActivitySetInfoBinding.inflate(layoutInflater)

    override fun initView() {


        binding.viewPager.run {
            fragmentAdapter(supportFragmentManager) {
                add(SetSexFragment())
                add(SetBirthdayFragment())
                add(SetChooseFragment())
                add(SetTzFragment())
            }.pageChangedListener {

            }
        }
    }

    /**
     * The index follows the add order above; the pager clamps values outside its page range.
     */
    fun goto_(index: Int) {
            binding.viewPager.setCurrentItem(index)
    }


}
