/*
 * Reads the "id" string extra, which MsgHdActivity puts on item taps, and hands it to pk during
 * view setup.
 */
package com.landemex.ui.mine

import com.landemex.databinding.ActivityMsgHdInfoBinding
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.getIntentString

class MsgHdInfoActivity : BaseTitleActivity<ActivityMsgHdInfoBinding>() {
    override fun getViewBinding() = ActivityMsgHdInfoBinding.inflate(layoutInflater)

    override fun initView() {
        pk(getIntentString("id"))
    }
}
