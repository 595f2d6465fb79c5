/*
 * Opens GuidInfoActivity from a clicked nested row. GuidBigItemIntent adds that row's dietaryId as
 * the "id" extra. The clicked viewId is ignored.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.ui.main.GuidInfoActivity
import com.pelsafen.extension.start

internal object GuidBigClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        holder.context.start(GuidInfoActivity::class.java, GuidBigItemIntent(holder))
    }
}
