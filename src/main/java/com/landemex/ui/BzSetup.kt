/*
 * Registers BzDetailBean rows with a BindingAdapter. The tv_child_item layout goes into the
 * interface pool if the class is an interface and into the type pool otherwise, and BzOnBind then
 * fills each row.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.BzDetailBean
import java.lang.reflect.Modifier

internal object BzSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(BzDetailBean::class.java.modifiers)) {
            setup.addInterfaceType(BzDetailBean::class.java, BzInterfaceType(R.layout.tv_child_item))
        } else {
            setup.typePool.put(BzDetailBean::class.java, BzPoolType(R.layout.tv_child_item))
        }
        setup.onBind(BzOnBind)
    }
}
