/*
 * Registers SportBean rows with layout item_learn2, binds the picture and title, and fills up to
 * two tag views from labelName.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.SportBean
import com.landemex.databinding.ItemLearn2Binding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.visible

val SportSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<SportBean>(R.layout.item_learn2)
    onBind {
        val model = getModel<SportBean>()
        val binding = getBinding<ItemLearn2Binding>()
        binding.imLearn.load(model.picture)
        binding.nameLearn.text = model.title
        // Both tags are hidden first so recycled rows lose earlier tags; they stay hidden when
        // labelName is null, empty or only commas.
        binding.tab1.gone()
        binding.tab2.gone()
        val tags = model.labelName
        if (!tags.isNullOrEmpty()) {
            // Show at most the first two non-empty labels
            val labelNames = tags.split(",").filter { it.isNotEmpty() }
            if (labelNames.size == 1) {
                binding.tab1.text = labelNames[0]
                binding.tab1.visible()
                binding.tab2.gone()
            } else if (labelNames.size > 1) {
                binding.tab1.text = labelNames[0]
                binding.tab2.text = labelNames[1]
                binding.tab1.visible()
                binding.tab2.visible()
            }
        }

    }
}
