/*
 * Collects a question title, a description and chosen tags, then submits them through
 * writeQuestionInfo. Tags come back from ChooseTab through onActivityResult, which stores the raw
 * tag string in tab and shows up to three tag names on tab1, tab2 and tab3. The send handler
 * refuses to submit until tab is set. Once it is set, the handler splits it into a list.
 */
package com.landemex.ui.main

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.landemex.api.writeQuestionInfo
import com.landemex.databinding.ActivityAddQuestionBinding
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.splitComma
import com.pelsafen.extension.startCode
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible

class AddQuestion : BaseActivity<ActivityAddQuestionBinding>() {
    /**
     * Raw tag string from the chooser result. It is empty until a result arrives, and send rejects
     * submission while it is empty.
     */
    var tab = ""
    override fun initView() {
    }

    override fun onClick() {
        super.onClick()
        binding.back.onClick {
            finish()
        }
        binding.send.onClick {
            val title=binding.title.text()
            val et=binding.et.text()
            // The checks run in order (title, description, tags), so only the first missing field
            // is toasted before returning.
            if (title.isEmpty()){
                toast("请输入问题")
                return@onClick
            }
            if (et.isEmpty()){
                toast("请输入问题描述")
                return@onClick
            }
            if (tab.isEmpty()){
                toast("请选择标签")
                return@onClick
            }
            // Example: "3,7" contains a comma and is split into two entries. "3" has no comma and
            // becomes a one-item list.
            val tabList = if (tab.contains(",")) {
                tab.splitComma()
            } else {
                listOf(tab)
            }
            // The toast and finish run only after writeQuestionInfo returns normally inside the
            // lifecycle-bound scope, so the screen stays open if the call throws.
            this.scopeNetLife {
                writeQuestionInfo(title,et,tabList)
                toast("已提交")
                finish()
            }
        }
        // All three tag views open the same chooser, so tapping any of them replaces the whole
        // selection.
        binding.tab1.onClick {
            startCode(ChooseTab::class.java)
        }
        binding.tab2.onClick {
            startCode(ChooseTab::class.java)
        }
        binding.tab3.onClick {
            startCode(ChooseTab::class.java)
        }
    }

    override fun getViewBinding(): ActivityAddQuestionBinding {
        return ActivityAddQuestionBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            200 -> {
                // Only a result whose result code and request code both equal 200 updates the
                // tags. Other results are ignored.
                if (requestCode == 200) {
                    tab = data!!.getStringExtra("tab").pk()
                    val tabName = data.getStringExtra("tabName").pk()
                    if (tabName.contains(",")) {
                        // Example: "a,b" fills tab1 and tab2 and hides tab3. Three names show all
                        // three views. Any other count matches no branch and leaves the views
                        // unchanged, although tab has already been updated.
                        when (tabName.splitComma().size) {
                            2 -> {
                                binding.tab1.text=tabName.splitComma()[0]
                                binding.tab2.text=tabName.splitComma()[1]
                                binding.tab2.visible()
                                binding.tab3.gone()
                            }
                            3 -> {
                                binding.tab1.text=tabName.splitComma()[0]
                                binding.tab2.text=tabName.splitComma()[1]
                                binding.tab3.text=tabName.splitComma()[2]
                                binding.tab2.visible()
                                binding.tab3.visible()
                            }
                        }
                    } else {
                        // A name without commas shows only tab1.
                        binding.tab1.text=tabName
                        binding.tab2.gone()
                        binding.tab3.gone()
                    }
                }
            }
        }

    }
}
