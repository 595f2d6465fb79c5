/*
 * Binds one CookBean row of item_guide2: it loads picture into the image view and puts name and
 * function into two text views.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.CookBean
import com.landemex.databinding.ItemGuide2Binding
import com.pelsafen.extension.load

internal object Guide2Binder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // CookBean
        val model = holder.getModel<CookBean>()
        val binding = holder.getBinding<ItemGuide2Binding>()
        binding.im.load(model.picture)
        binding.name.text = model.name
        // The info view shows the model's function field.
        binding.info.text = model.function
    }
}
