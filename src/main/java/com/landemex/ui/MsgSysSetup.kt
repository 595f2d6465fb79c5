/*
 * Registers item_msg_sys as MsgSysBean's layout and then installs MsgSysOnBind as the adapter's
 * bind callback. An interface bean is registered through addInterfaceType so that implementing
 * classes match. A class bean goes straight into typePool under its exact class.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.MsgSysBean
import java.lang.reflect.Modifier

/** BRV type setup for item_msg_sys. */
internal object MsgSysSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(MsgSysBean::class.java.modifiers)) {
            adapter.addInterfaceType(MsgSysBean::class.java, MsgSysInterfaceLayout(R.layout.item_msg_sys))
        } else {
            adapter.typePool[MsgSysBean::class.java] = MsgSysTypeLayout(R.layout.item_msg_sys)
        }
        adapter.onBind(MsgSysOnBind)
    }
}
