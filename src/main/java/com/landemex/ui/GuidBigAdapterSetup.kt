/*
 * Configures a BindingAdapter so that GuidBigListBean rows inflate item_guid_big and are bound by
 * GuidBigBinder, which builds a nested list inside each row.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.GuidBigListBean

internal object GuidBigAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Either branch returns item_guid_big for every GuidBigListBean, whatever its position.
        if (GuidBigListBean::class.java.isInterface) {
            setup.addInterfaceType(GuidBigListBean::class.java, GuidBigInterfaceLayout(R.layout.item_guid_big))
        } else {
            setup.typePool[GuidBigListBean::class.java] = GuidBigTypeLayout(R.layout.item_guid_big)
        }
        setup.onBind(GuidBigBinder)
    }
}
