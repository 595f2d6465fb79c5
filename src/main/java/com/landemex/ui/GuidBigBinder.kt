/*
 * Binds one GuidBigListBean row: it loads the header icon and title, then fills a nested list
 * whose item images open GuidInfoActivity through GuidBigClickHandler.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.GuidBigListBean
import com.landemex.databinding.ItemGuidBigBinding
import com.pelsafen.extension.load

internal object GuidBigBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<GuidBigListBean>()
        val binding = holder.getBinding<ItemGuidBigBinding>()

        binding.im.load(model.peopleIcon)
        binding.title.text = model.title

        // Nested list of guide items; clicking an item opens its detail page
        val adapter = binding.list.guidAdapter()
        // Only taps on the view with id R.id.im inside a nested row start navigation.
        adapter.onClick(R.id.im, GuidBigClickHandler)
        // The nested list shows exactly this model's list field, so each outer row carries its own
        // set of guide items.
        adapter.models = model.list
    }
}
