/*
 * Binds a MsgWlBean to an item_msg_wl row, reusing or creating the holder's cached view binding.
 * It turns the state code into display text and shows the first goods entry's name and image, the
 * order id and the accept time.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.landemex.api.MsgWlBean
import com.landemex.databinding.ItemMsgWlBinding
import com.pelsafen.extension.load

internal object WlOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MsgWlBean>()
        // Create the view binding on first bind and cache it on the holder
        val binding = (holder.viewBinding ?: run {
            val clz = ItemMsgWlBinding::class.java
            val m = clz.getMethod("bind", View::class.java)
            val result = m.invoke(null, holder.itemView)
            holder.viewBinding = result as ItemMsgWlBinding
            result
        }) as ItemMsgWlBinding

        // Only "0" to "3" have their own texts; for example "2" picks the third, and any other
        // value, including an unknown code, falls back to the last.
        val stateText = when (model.state) {
            "0" -> "正在揽件"
            "1" -> "已揽收"
            "2" -> "在途中"
            "3" -> "已签收"
            else -> "问题件"
        }
        binding.state.text = stateText
        // goods must hold at least one entry, otherwise indexing 0 throws.
        binding.name.text = model.goods[0].name
        binding.im.load(model.goods[0].imageUrl)
        binding.order.text = "运单编号:" + model.orderId
        binding.time.text = model.acceptTime
    }
}
