/*
 * Registers item_search_main as the layout for FoodMain rows and fills each search row's image and
 * name from the model. The same interface-or-class check as the other setups picks the
 * registration route.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.FoodMain
import com.landemex.databinding.ItemSearchMainBinding
import com.pelsafen.extension.load
import com.pelsafen.extension.pk

object MainSearchSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interfaces use addInterfaceType; a class is written directly into typePool.
        if (FoodMain::class.java.isInterface) {
            adapter.addInterfaceType(FoodMain::class.java, { _, _ ->
                R.layout.item_search_main
            })
        } else {
            (adapter.typePool as MutableMap<Class<out Any?>, kotlin.Function2<Any, Int, Int?>>)[FoodMain::class.java] =
                { _, _ ->
                    R.layout.item_search_main
                }
        }
        adapter.onBind {
            val model = getModel<FoodMain>()
            val binding = this.getBinding<ItemSearchMainBinding>()
            // Picture and name both pass through pk; the name call gives 未知 as its argument.
            binding.imSearch.load(model.picture.pk())
            binding.nameSearch.text = model.name.pk("未知")
        }
    }
}
