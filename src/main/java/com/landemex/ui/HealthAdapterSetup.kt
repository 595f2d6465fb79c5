/*
 * Registers HealthVo items with the item_healthy layout and binds each row's title, result, value
 * plus unit, and time. The 血压 row reformats its value, and the row position picks both the
 * background image and one text colour shared by all four text views.
 */
package com.landemex.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.HealthVo
import com.landemex.databinding.ItemHealthyBinding

internal data object HealthAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(
        adapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        adapter.addType<HealthVo> {
            R.layout.item_healthy
        }
        adapter.onBind {
            val model = getModel<HealthVo>()
            val bind = getBinding<ItemHealthyBinding>()
            bind.name.setText(model.title)
            bind.state.setText(model.result)
            if (model.title == "血压"){
                // Assumes the value holds two parts separated by "/" and keeps each part's whole
                // number, so "120.5/80.0" is shown as "120/80" followed by the unit.
                val xy = model.value.split("/")
                val xy1 = xy[0].split(".")[0]
                val xy2 = xy[1].split(".")[0]
                bind.info.setText(xy1+"/"+xy2+model.unit)
            }else{
                bind.info.setText(model.value+model.unit)
            }
            bind.time.setText(model.meaTime)
//bg
            val bg = when(modelPosition){
                0->R.mipmap.dabg1
                1->R.mipmap.dabg2
                2->R.mipmap.dabg3
                3->R.mipmap.dabg4
                4->R.mipmap.dabg5
                else->R.mipmap.dabg6
            }
//其他颜色
            val color = when(modelPosition){
                0->ContextCompat.getColor(context, R.color.zhuti)
                1->ContextCompat.getColor(context, R.color.zs)
                2->ContextCompat.getColor(context, R.color.green)
                3->ContextCompat.getColor(context, R.color.blue)
                4->ContextCompat.getColor(context, R.color.fense)
                else->ContextCompat.getColor(context, R.color.qzs)
            }

            bind.name.setTextColor(color)
            bind.state.setTextColor(color)
            bind.info.setTextColor(color)
            bind.time.setTextColor(color)
            bind.itemHealth.setBackgroundResource(bg)
             }

        }

}
