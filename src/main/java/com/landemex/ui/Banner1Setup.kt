/*
 * Registers StmListBean rows with a BindingAdapter. It maps the type to the item_guide2 layout,
 * then installs Banner1OnBind to fill each row.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.StmListBean
import java.lang.reflect.Modifier

internal object Banner1Setup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // An interface goes through addInterfaceType so that implementing classes match. A
        // concrete class goes into typePool, keyed by that exact class.
        if (Modifier.isInterface(StmListBean::class.java.modifiers)) {
            setup.addInterfaceType(StmListBean::class.java, Banner1InterfaceType(R.layout.item_guide2))
        } else {
            setup.typePool.put(StmListBean::class.java, Banner1PoolType(R.layout.item_guide2))
        }
        setup.onBind(Banner1OnBind)
    }
}
