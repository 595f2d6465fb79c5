/*
 * Binds a StoreBean row: it shows the name, the price after a fixed prefix and a space, and the
 * image from url, then attaches a click handler to item1.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.StoreBean
import com.landemex.databinding.ItemStore1Binding
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk

object StoreItem1OnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<StoreBean>()
        val binding = holder.getBinding<ItemStore1Binding>()
        binding.tvName.text=model.name.pk()
        binding.tvPrice.text="\uFFE5 ${model.price}"
        binding.im.load(model.url.pk())
        // StoreGoodsClick gets the holder and model from this bind.
        binding.item1.onClick { StoreGoodsClick(holder,model).invoke(it) }
    }
}
