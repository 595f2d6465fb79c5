/*
 * Registers CoinBean rows with a BindingAdapter. The item_coin layout goes into the interface pool
 * if CoinBean is an interface and into the type pool otherwise, and CoinOnBind fills each row.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.CoinBean
import java.lang.reflect.Modifier

internal object CoinSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(CoinBean::class.java.modifiers)) {
            setup.addInterfaceType(CoinBean::class.java, CoinInterfaceType(R.layout.item_coin))
        } else {
            setup.typePool.put(CoinBean::class.java, CoinPoolType(R.layout.item_coin))
        }
        setup.onBind(CoinOnBind)
    }
}
