/*
 * Sets up the receiving RecyclerView as a three-column grid of SpFoodBean cells spaced by 10dp
 * dividers and returns the adapter. Each bind loads picture into im and sets name.
 */
@file:JvmName("AdapterManagerKt")
@file:JvmMultifileClass

package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.landemex.R
import com.landemex.api.SpFoodBean
import com.landemex.databinding.ItemSpBinding
import com.pelsafen.extension.dp
import com.pelsafen.extension.load

fun RecyclerView.yspAdapter(): BindingAdapter {
    // Two divider calls are chained so that both vertical and horizontal 10dp gaps are added.
    return grid(3).divider {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<SpFoodBean>(R.layout.item_sp)
        onBind {
            val model = getModel<SpFoodBean>()
            getBinding<ItemSpBinding>().run {
                im.load(model.picture)
                name.text = model.name
            }
        }
    }
}
