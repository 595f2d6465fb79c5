/*
 * Shows one dietary guide. The intent's "id" extra (0 when absent) is sent to guidInfoApi, and the
 * reply fills the header image, the title and a two-page pager whose tabs and pages stay in step
 * both ways.
 */
package com.landemex.ui.main

import com.drake.net.utils.scopeNetLife
import com.landemex.api.guidInfoApi
import com.landemex.databinding.ActivityGuidInfoBinding
import com.landemex.ui.fragment.Guide1Fragment
import com.landemex.ui.fragment.Guide2Fragment
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener

class GuidInfoActivity : BaseTitleActivity<ActivityGuidInfoBinding>() {

    override fun getViewBinding() = ActivityGuidInfoBinding.inflate(layoutInflater)

    override fun initView() {
        val id = getIntentInt("id",0)
        // All view setup waits inside this network scope, so the tabs and pager stay empty until
        // the request returns.
        scopeNetLife {
            val bean = guidInfoApi(id)
            binding.imTop.load(bean.background)
            setTitle("${bean.dietaryName}食谱")
            binding.tab1.text=bean.twoName
            binding.tab1.isSelected=true
            // The page titles are tab1's text, just set from twoName, then a fixed second title;
            // the fragment order below must match tab indexes 0 and 1.
            binding.viewPager.fragmentAdapter(supportFragmentManager, arrayListOf<String>().also { it.add(binding.tab1.text.toString())
                it.add("推荐食谱")
            }) {
                add(Guide1Fragment(bean.dietaryIcon,bean.performance))
                add(Guide2Fragment(bean.cookbooks))
            }.pageChangedListener {
                // Swiping moves the tab selection, and the clicks below do the reverse.
                binding.tab1.isSelected= it==0
                binding.tab2.isSelected=it==1
            }
            binding.tab1.onClick {
                binding.viewPager.setCurrentItem(0)
            }
            binding.tab2.onClick {
                binding.viewPager.setCurrentItem(1)
            }
        }
    }


}
