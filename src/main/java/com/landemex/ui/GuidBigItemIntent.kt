/*
 * Adds the "id" extra to a launch Intent, reading dietaryId from the holder's GuidBigBean when
 * invoke runs.
 */
package com.landemex.ui

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.landemex.api.GuidBigBean

internal class GuidBigItemIntent(private val holder: BindingAdapter.BindingViewHolder) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("id", holder.getModel<GuidBigBean>().dietaryId)
    }
}
