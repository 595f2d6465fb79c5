package com.landemex.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.MsgHdBean
import java.lang.reflect.Modifier

/**
 * Registers MsgHdBean rows with item_msg_hd; type goes to MsgHdOnBind (0 replies received, any
 * other value the user's own answers).
 */
internal class MsgHdSetup(private val type: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go through addInterfaceType so implementing classes match; other classes
        // are keyed exactly in typePool. MsgHdType and MsgHdInterfaceType are declared with an
        // Int? result but always return the layout, hence the casts.
        if (Modifier.isInterface(MsgHdBean::class.java.modifiers)) {
            adapter.addInterfaceType(MsgHdBean::class.java, MsgHdInterfaceType(R.layout.item_msg_hd) as (Any, Int) -> Int)
        } else {
            (adapter.typePool as MutableMap<Class<out Any?>, kotlin.Function2<Any, Int, Int?>>)[MsgHdBean::class.java] =
                MsgHdType(R.layout.item_msg_hd)
        }
        val onBind = MsgHdOnBind(type)
        adapter.onBind {
            onBind(this)
            // `type` is captured when the adapter is created. 0 shows the rl_dz block and hides
            // ll_hf, and any other value does the reverse. Each branch sets both views so recycled
            // rows never keep the wrong one.
            when (type) {
                0 -> {
                    findView<LinearLayout>(R.id.ll_hf).visibility = View.GONE
                    findView<RelativeLayout>(R.id.rl_dz).visibility = View.VISIBLE
                }

                else -> {
                    findView<LinearLayout>(R.id.ll_hf).visibility = View.VISIBLE
                    findView<RelativeLayout>(R.id.rl_dz).visibility = View.GONE
                }
            }
        }
    }
}
