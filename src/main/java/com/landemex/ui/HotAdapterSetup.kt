/*
 * Registers String models with the item_hot layout and writes each string into the row's name
 * view. The string itself is the whole model.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.databinding.ItemHotBinding

internal data object HotAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(
        setup: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        // Every String item in this adapter uses item_hot, whatever its content.
        setup.addType <String>{R.layout.item_hot}
        setup.onBind {
            val model = getModel<String>()
            val bindng = getBinding<ItemHotBinding>()
            bindng.name.setText(model)
        }
    }

}
