/*
 * Binds a StoreBean1 row of the store list: it sets the title text, loads the picture into the
 * image and attaches a click handler to item0.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.StoreBean1
import com.landemex.databinding.ItemStore0Binding
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk

object StoreItem0OnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<StoreBean1>()
        val binding = holder.getBinding<ItemStore0Binding>()
        binding.tvName.text=model.title.pk()
        binding.im.load(model.picture.pk())
        // A new StoreItem0Click is built on each bind, so a click always uses this holder and
        // model.
        binding.item0.onClick { StoreItem0Click(holder,model).invoke(it) }
    }
}
