/*
 * Each call turns the constructor's tab number into a model class, a row layout and a binder, and
 * register applies them in a fixed order: layout mapping first, binder second.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.StoreBean
import com.landemex.api.StoreBean1
import java.lang.reflect.Modifier

/**
 * One row layout and binder per store tab. Type 6 lists StoreBean1, every other type StoreBean;
 * a type outside 0..6 registers nothing.
 */
internal class StoreSetup(private val type: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        when (type) {
            // Each branch passes two callbacks over the same layout; register uses only one,
            // chosen by whether the model is an interface.
            0 -> register(setup, StoreBean::class.java, StoreType1(R.layout.item_store2), StoreType2(R.layout.item_store2), StoreItem2Binder)
            // Food, recipe and shop rows share item_store0; StoreItem0Binder tells them apart.
            1, 2, 5 -> register(setup, StoreBean::class.java, StoreType3(R.layout.item_store0), StoreType4(R.layout.item_store0), StoreItem0Binder(type))
            3 -> register(setup, StoreBean::class.java, StoreType5(R.layout.item_store3), StoreType6(R.layout.item_store3), StoreItem3Binder)
            4 -> register(setup, StoreBean::class.java, StoreType7(R.layout.item_store1), StoreType8(R.layout.item_store1), StoreItem1OnBind)
            // Uses item_store0 like types 1, 2 and 5, but with StoreBean1 rows and
            // StoreItem0OnBind as the binder.
            6 -> register(setup, StoreBean1::class.java, StoreType9(R.layout.item_store0), StoreType10(R.layout.item_store0), StoreItem0OnBind)
        }
    }

    private fun register(
        setup: BindingAdapter,
        model: Class<*>,
        interfaceType: (Any, Int) -> Int,
        poolType: (Any, Int) -> Int,
        onBind: (BindingAdapter.BindingViewHolder) -> Unit
    ) {
        // For example, if StoreBean is a class, typePool[StoreBean] gets poolType and
        // interfaceType goes unused.
        if (Modifier.isInterface(model.modifiers)) {
            setup.addInterfaceType(model, interfaceType)
        } else {
            setup.typePool[model] = poolType
        }
        setup.onBind(onBind)
    }
}
