/*
 * Binds a LearnNameBean tab: it shows the name and sets the label's selected state from choose, so
 * the tab must be rebound after choose changes.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.LearnNameBean
import com.landemex.databinding.ItemTab2Binding

object Tab1NameOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<LearnNameBean>()
        val binding = holder.getBinding<ItemTab2Binding>()
        binding.tabName.text=model.name
        binding.tabName.isSelected=model.choose
    }
}
