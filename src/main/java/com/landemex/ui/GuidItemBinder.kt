/*
 * Binds one GuidBigBean row of item_guid: it loads dietaryIcon into the image view and shows
 * dietaryName in the text view.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.GuidBigBean
import com.landemex.databinding.ItemGuidBinding
import com.pelsafen.extension.load
import com.pelsafen.extension.pk

internal object GuidItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<GuidBigBean>()
        val binding = holder.getBinding<ItemGuidBinding>()
        // Both model values pass through pk() before they are loaded or shown.
        binding.im.load(model.dietaryIcon.pk())
        binding.tv.text = model.dietaryName.pk()
    }
}
