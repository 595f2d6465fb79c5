/*
 * A click handler holding a row holder and a StoreBean; invoking it calls start on the holder's
 * context with LearnTwoInfoActivity and puts the bean's id under the extra key "id".
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.landemex.api.StoreBean
import com.landemex.ui.main.LearnTwoInfoActivity
import com.pelsafen.extension.start

class StoreClick(private val holder: BindingAdapter.BindingViewHolder, private val bean: StoreBean):
    (View) -> Unit {
    override fun invoke(view: View) {
        holder.context.start(LearnTwoInfoActivity::class.java) {
            putExtra("id",bean.id)
        }
    }

}
