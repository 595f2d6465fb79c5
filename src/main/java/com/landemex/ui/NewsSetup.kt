/*
 * Registers item_zx as MainNewsBean's layout and installs NewsOnBind to fill its rows. The bean's
 * class modifiers decide the path: addInterfaceType for an interface, or a direct typePool entry
 * keyed by the exact class.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.MainNewsBean
import java.lang.reflect.Modifier

/** BRV type setup for item_zx. */
internal object NewsSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(MainNewsBean::class.java.modifiers)) {
            adapter.addInterfaceType(MainNewsBean::class.java, NewsInterfaceLayout(R.layout.item_zx))
        } else {
            adapter.typePool[MainNewsBean::class.java] = NewsTypeLayout(R.layout.item_zx)
        }
        adapter.onBind(NewsOnBind)
    }
}
