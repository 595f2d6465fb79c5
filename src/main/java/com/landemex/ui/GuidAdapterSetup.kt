/*
 * Configures a BindingAdapter so that GuidBigBean rows inflate item_guid and are filled by
 * GuidItemBinder.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.GuidBigBean

internal object GuidAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // If GuidBigBean is an interface, it is registered through addInterfaceType; otherwise the
        // class is keyed directly in typePool. Both give item_guid.
        if (GuidBigBean::class.java.isInterface) {
            setup.addInterfaceType(GuidBigBean::class.java, GuidInterfaceLayout(R.layout.item_guid))
        } else {
            setup.typePool[GuidBigBean::class.java] = GuidTypeLayout(R.layout.item_guid)
        }
        setup.onBind(GuidItemBinder)
    }
}
