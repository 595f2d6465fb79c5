/*
 * Click handler for a StoreBean1 row: it calls the context's start extension with
 * LearnOneInfoActivity and a StoreItem0ClickStart that fills the intent.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.landemex.api.StoreBean1
import com.landemex.ui.main.LearnOneInfoActivity
import com.pelsafen.extension.start

class StoreItem0Click(
    private val holder:BindingAdapter.BindingViewHolder,
    private val bean:StoreBean1
): (View) -> Unit {
    override fun invoke(view: View) {
        holder.context.start(LearnOneInfoActivity::class.java,StoreItem0ClickStart(bean))
    }
}
