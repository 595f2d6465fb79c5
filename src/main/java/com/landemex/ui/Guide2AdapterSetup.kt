/*
 * Configures a BindingAdapter so that CookBean rows inflate item_guide2 and are filled by
 * Guide2Binder.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.CookBean

internal object Guide2AdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // CookBean
        if (CookBean::class.java.isInterface) {
            // The interface branch registers through addInterfaceType, and the else branch keys
            // the class in typePool. Both return item_guide2 for every row.
            setup.addInterfaceType(CookBean::class.java, Guide2InterfaceLayout(R.layout.item_guide2))
        } else {
            setup.typePool[CookBean::class.java] = Guide2TypeLayout(R.layout.item_guide2)
        }
        setup.onBind(Guide2Binder)

    }
}
