/*
 * Registers SportBean rows with layout item_search; on bind it loads the picture only when the
 * row's root view is an ImageView.
 */
package com.landemex.ui

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.SportBean
import com.pelsafen.extension.load

val Search3Setup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<SportBean>(R.layout.item_search)
    onBind {
        (itemView as? ImageView)?.load(getModel<SportBean>().picture)
    }
}
