/*
 * Registers item_msg_wl as MsgWlBean's layout and installs WlOnBind as the bind callback. An
 * interface bean is registered via addInterfaceType so that implementations match; otherwise
 * typePool maps the exact class.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.MsgWlBean
import java.lang.reflect.Modifier

/** BRV type setup for item_msg_wl. */
internal object WlSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(MsgWlBean::class.java.modifiers)) {
            adapter.addInterfaceType(MsgWlBean::class.java, WlInterfaceLayout(R.layout.item_msg_wl))
        } else {
            adapter.typePool[MsgWlBean::class.java] = WlTypeLayout(R.layout.item_msg_wl)
        }
        adapter.onBind(WlOnBind)
    }
}
