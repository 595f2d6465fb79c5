/*
 * Binds a MsgHdBean into an ItemMsgHdBinding row: nickname, time, avatar, question content and
 * description, plus an info line and a heading that both depend on the type given at construction.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.MsgHdBean
import com.landemex.databinding.ItemMsgHdBinding
import com.pelsafen.extension.load

class MsgHdOnBind(private val type: Int) :
    (BindingAdapter.BindingViewHolder) -> Unit {


    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val msg = holder.getModel<MsgHdBean>()
        val binding = holder.getBinding<ItemMsgHdBinding>()
        binding.name.text = msg.nickName
        binding.time.text = msg.crtTime
        binding.im.load(msg.avatar)
        binding.question.text = msg.content
        binding.question1.text = msg.description
        // type 0 shows replies received, otherwise the user's own answers
        binding.info.text =
            if (type == 0) "回复你：" + msg.replyContent else "你的回复：" + msg.answer
        // Uses the same type test as the info line, so the heading and the reply text always
        // switch together.
        binding.t1.text = if (type == 0) "我的提问：" else "发起提问："
    }
}
