/*
 * Registers BsBean items with a BRV BindingAdapter so each inflates item_input, and shows the
 * item's tv text and choose flag in the xt view. The instance is called with the adapter and its
 * RecyclerView. The type registration picks the interface or class pool by checking BsBean's
 * modifiers at runtime.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.BsBean
import com.landemex.databinding.ItemInputBinding
import java.lang.reflect.Modifier

class XtAdapterSetup: (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.run{
            // Interface models go through the interface pool, classes into the type pool
            if (Modifier.isInterface(BsBean::class.java.modifiers)) {
                addInterfaceType(BsBean::class.java) {
                    R.layout.item_input
                }
            } else {
                typePool[BsBean::class.java] = {
                    R.layout.item_input
                }
            }


            onBind {
                val mode = getModel<BsBean>()
                val binding = when {
                    // On a holder's first bind the binding is created and cached in viewBinding,
                    // so later binds of that holder reuse it.
                    viewBinding == null -> ItemInputBinding.bind(itemView).also { viewBinding = it }
                    else -> getBinding<ItemInputBinding>()
                }
                binding.xt.text = mode.tv
                // This is set on every bind, so a recycled row never keeps the selected state of
                // an earlier item.
                binding.xt.isSelected = mode.choose
            }
        }
    }
}
