/*
 * Lets the user write an answer to the question whose id and title arrive in the launching intent,
 * then submits it with writeAnsInfo.
 */
package com.landemex.ui.main

import com.drake.net.utils.scopeNetLife
import com.landemex.api.writeAnsInfo
import com.landemex.databinding.ActivityAnswerBinding
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast

class AnswerActivity : BaseActivity<ActivityAnswerBinding>() {
    /**
     * Question id, read in initView and passed to writeAnsInfo on send.
     */
    var id=""
    override fun initView() {
        id=getIntentString("id").pk()
        val title=getIntentString("title").pk()
        binding.title.text=title
    }

    override fun onClick() {
        super.onClick()
        binding.back.onClick {
            finish()
        }
        binding.send.onClick {
            val et=binding.et.text()
            if (et.isEmpty()) {
                toast("请输入您的观点")
                return@onClick
            }
            // The toast and finish happen only after writeAnsInfo returns normally. An empty
            // answer never reaches this request.
            this.scopeNetLife {
                writeAnsInfo(et,id)
                toast("已提交")
                finish()
            }
        }
    }

    override fun getViewBinding(): ActivityAnswerBinding {
        return ActivityAnswerBinding.inflate(layoutInflater)
    }
}
