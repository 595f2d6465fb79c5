/*
 * Message hub that fetches the latest message summary once in initView. It fills three preview
 * texts from the goldInfo, content and traceInfo fields, and shows unread markers based on two
 * read flags. Each of m1, m2 and m3 opens its own message list activity.
 */
package com.landemex.ui.mine

import android.view.View
import com.drake.net.utils.scopeNetLife
import com.landemex.api.newMsgApi
import com.landemex.databinding.ActivityMsgBinding
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start

class MsgActivity : BaseTitleActivity<ActivityMsgBinding>() {
    override fun getViewBinding() = ActivityMsgBinding.inflate(layoutInflater)

    override fun initView() {
        scopeNetLife {
            newMsgApi().run {
                binding.tv.text = this!!.goldInfo.pk("暂无消息")
                binding.tv1.text = content.pk("暂无消息")
                binding.tv2.text = traceInfo.pk("暂无消息")

                // Unread markers are shown while the read flag is 0
                binding.ivTx.visibility = if (readOrNotGold == 0) View.VISIBLE else View.GONE
                // ivTx follows readOrNotGold and ivTx1 follows readOrNot, so the traceInfo preview
                // has no unread marker of its own.
                binding.ivTx1.visibility = if (readOrNot == 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            m1.onClick { start(MsgSysActivity::class.java) }
            m2.onClick { start(MsgHdActivity::class.java) }
            m3.onClick { start(MsgWlActivity::class.java) }
        }
    }

    override fun title() = "消息"
}
