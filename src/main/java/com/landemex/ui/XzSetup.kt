/*
 * Sets up a BRV BindingAdapter so that XzTypeBean models use the item_input layout. On each bind
 * it shows the model's dictLabel and reflects its choose flag in the view's selected state.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.XzTypeBean
import com.landemex.databinding.ItemInputBinding

object XzSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.apply {
            //根据dataClass是否为接口注册布局
            if (XzTypeBean::class.java.isInterface) {
                addInterfaceType(XzTypeBean::class.java) { R.layout.item_input }
            } else {
                typePool[XzTypeBean::class.java] = { R.layout.item_input }
            }

            onBind {
                val item = getModel<XzTypeBean>()
                val itemBinding = getBinding<ItemInputBinding>()
                itemBinding.apply {
                    xt.text = item.dictLabel
                    // Rows are recycled, so the selected state has to be set on every bind.
                    // Otherwise a reused row would keep the previous item's state.
                    xt.isSelected=item.choose

                }
            }

        }
    }
}
