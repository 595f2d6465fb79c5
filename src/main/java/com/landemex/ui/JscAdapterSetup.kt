/*
 * Registers item_sc as the layout for Food rows on a BindingAdapter and attaches JscOnBind as the
 * bind callback; the RecyclerView argument is not used.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.Food

object JscAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go through addInterfaceType; a class is put straight into typePool, cast
        // to a mutable map keyed by class.
        if (Food::class.java.isInterface) {
            adapter.addInterfaceType(Food::class.java, JscAddInterfaceTypeLayout(R.layout.item_sc))
        } else {
            (adapter.typePool as MutableMap<Class<out Any?>, kotlin.Function2<Any, Int, Int?>>)[Food::class.java] =
                JscAddTypePoolLayout(R.layout.item_sc)
        }
        adapter.onBind(JscOnBind)
    }
}
