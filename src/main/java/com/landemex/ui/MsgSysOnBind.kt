/*
 * Binds a MsgSysBean to an item_msg_sys row. It takes the model from the holder, then gets or
 * creates the row's binding and fills in the time and content. The agree and refuse controls are
 * shown only for type 1 messages.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.landemex.api.MsgSysBean
import com.landemex.databinding.ItemMsgSysBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.visible

internal object MsgSysOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MsgSysBean>()
        // Create the view binding on first bind and cache it on the holder
        val binding = (holder.viewBinding ?: run {
            val clz = ItemMsgSysBinding::class.java
            val m = clz.getMethod("bind", View::class.java)
            // bind is static, so the receiver is null; caching the result on the holder lets
            // rebinds of this view skip reflection.
            val result = m.invoke(null, holder.itemView)
            holder.viewBinding = result as ItemMsgSysBinding
            result
        }) as ItemMsgSysBinding

        binding.time.text = model.pushTime
        binding.info.text = model.msgContent
        when (model.type) {
            1 -> {
                binding.agree.visible()
                binding.noAgree.visible()
                binding.line.visible()
                // Only familyStatus 2 enables both buttons; status 1, for example, swaps the agree
                // text and disables both.
                binding.agree.text = if (model.familyStatus == 1) "已同意" else "同意"
                binding.noAgree.text = if (model.familyStatus == 0) "已拒绝" else "拒绝"
                binding.agree.isEnabled = model.familyStatus == 2
                binding.noAgree.isEnabled = model.familyStatus == 2
            }
            else -> {
                // Rows are reused, so this branch re-hides views that an earlier type-1 message
                // made visible.
                binding.agree.gone()
                binding.noAgree.gone()
                binding.line.gone()
            }
        }
    }
}
