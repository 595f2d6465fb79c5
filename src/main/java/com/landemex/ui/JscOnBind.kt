/*
 * Binds a Food item into an ItemScBinding row. Only the first row shows the header view instead of
 * co. The image, name and cart selection state come from the model, and up to three disease tags
 * are filled from diseaseNameList.
 */
package com.landemex.ui

import android.view.View
import android.widget.ImageView
import com.drake.brv.BindingAdapter
import com.landemex.api.Food
import com.landemex.databinding.ItemScBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.visible

internal data object JscOnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<Food>()
        val bind = holder.getBinding<ItemScBinding>()
        // Both branches set both views, so a recycled row never keeps the other position's
        // visibility.
        if (holder.modelPosition == 0){
            bind.header.setVisibility(View.VISIBLE)
            bind.co.setVisibility(View.GONE)
        }else{
            bind.header.setVisibility(View.GONE)
            bind.co.setVisibility(View.VISIBLE)
        }
        val im:ImageView = bind.im
        im.load(model.image)
        bind.name.setText(model.name)
        // The view is selected for any linkProductId other than the string "0".
        bind.gwc.setSelected(model.linkProductId != "0")
        // Each branch sets all three tags to shown or gone, which clears state left by earlier
        // binds.
        when(model.diseaseNameList.size){
            0->{
                bind.tab1.gone()
                bind.tab2.gone()
                bind.tab3.gone()
            }
            1->{
                bind.tab1.setText(model.diseaseNameList[0])
                bind.tab1.visible()
                bind.tab2.gone()
                bind.tab3.gone()
            }
            2->{
                bind.tab1.setText(model.diseaseNameList[0])
                bind.tab2.setText(model.diseaseNameList[1])
                bind.tab1.visible()
                bind.tab2.visible()
                bind.tab3.gone()
            }
            else->{
                bind.tab1.setText(model.diseaseNameList[0])
                bind.tab2.setText(model.diseaseNameList[1])
                bind.tab3.setText(model.diseaseNameList[2])
                bind.tab1.visible()
                bind.tab2.visible()
                bind.tab3.visible()
            }
        }
    }

}
