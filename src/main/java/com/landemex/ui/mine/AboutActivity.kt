/*
 * Shows the about screen under the title 关于; the base class hosts the inflated layout and initView
 * adds nothing.
 */
package com.landemex.ui.mine

import com.landemex.databinding.ActivityAboutBinding
import com.pelsafen.base.BaseTitleActivity

class AboutActivity : BaseTitleActivity<ActivityAboutBinding>() {
    override fun getViewBinding(): ActivityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)
    override fun initView() {
    }

    override fun title(): String = "关于"
}
