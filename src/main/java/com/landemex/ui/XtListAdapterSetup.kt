/*
 * Registers XTListBean items with a BRV BindingAdapter so each inflates item_xt and shows one
 * day's readings in a row. Each bind writes a two-line date into tvTime. It then clears eight text
 * slots and fills them from hmtDetBsList by position, using each entry's sugar value. The holder's
 * binding is created once and reused, so the clearing step keeps recycled rows from showing stale
 * values.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.XTListBean
import com.landemex.databinding.ItemXtBinding
import java.lang.reflect.Modifier

class XtListAdapterSetup: (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.run{
            // Interface models go through the interface pool, classes into the type pool
            if (Modifier.isInterface(XTListBean::class.java.modifiers)) {
                addInterfaceType(XTListBean::class.java) {
                    R.layout.item_xt
                }
            } else {
                typePool[XTListBean::class.java] = {
                    R.layout.item_xt
                }
            }
            onBind {
                val mode = getModel<XTListBean>()
                val binding = when {
                    viewBinding == null -> ItemXtBinding.bind(itemView).also { viewBinding = it }
                    else -> getBinding<ItemXtBinding>()
                }
                // Takes characters 0 to 3, then 5 to 9 on a new line; e.g. "abcd-efghij" shows
                // "abcd" over "efghi". A day shorter than 10 characters makes substring throw.
                binding.tvTime.text = mode.day.substring(0,4)+"\n"+mode.day.substring(5,10)
                // Only indexes 0 to 7 map to tv1 to tv8; later entries are ignored. An entry with
                // null sugar leaves that slot empty.
                listOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8).forEach { it.text = "" }
                // Since the slots were blanked just before, an item with fewer than eight entries
                // leaves the rest empty.
                mode.hmtDetBsList.forEachIndexed { index, hmtDetBs ->
                    if (hmtDetBs.sugar != null){
                        when(index){
                            0 -> binding.tv1.text = hmtDetBs.sugar.toString()
                            1 -> binding.tv2.text = hmtDetBs.sugar.toString()
                            2 -> binding.tv3.text = hmtDetBs.sugar.toString()
                            3 -> binding.tv4.text = hmtDetBs.sugar.toString()
                            4 -> binding.tv5.text = hmtDetBs.sugar.toString()
                            5 -> binding.tv6.text = hmtDetBs.sugar.toString()
                            6 -> binding.tv7.text = hmtDetBs.sugar.toString()
                            7 -> binding.tv8.text = hmtDetBs.sugar.toString()
                        }
                    }
                }
            }
        }
    }
}
