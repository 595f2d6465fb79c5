/*
 * Sets up the receiving RecyclerView as a vertical linear list of Food rows bound through
 * ItemYscBinding, and returns the adapter so callers can supply the models. Each bind fills a
 * recycled row from its Food: a header on the first row only, the image, the name, the selected
 * state of gwc and up to three tags from diseaseNameList. The JvmName and JvmMultifileClass
 * annotations merge these top-level functions into one AdapterManagerKt class for Java callers.
 */
@file:JvmName("AdapterManagerKt")
@file:JvmMultifileClass

package com.landemex.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.landemex.R
import com.landemex.api.Food
import com.landemex.databinding.ItemYscBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.visible

fun RecyclerView.yscAdapter(): BindingAdapter {
    return linear().setup {
        addType<Food>(R.layout.item_ysc)
        onBind {
            val model = getModel<Food>()
            getBinding<ItemYscBinding>().run {
                // header shows only at model position 0 and co only elsewhere; both are set on
                // every bind because recycled views keep their old visibility.
                header.visibility = if (modelPosition==0) View.VISIBLE else View.GONE
                co.visibility = if (modelPosition!=0) View.VISIBLE else View.GONE
                im.load(model.image)
                name.text = model.name
                // gwc is selected for any linkProductId other than the exact string "0".
                gwc.isSelected =  model.linkProductId != "0"

                // Every branch sets all three tabs, so a recycled row never shows stale tags;
                // lists longer than three show only the first three.
                when(model.diseaseNameList.size){
                    0->{
                        tab1.gone()
                        tab2.gone()
                        tab3.gone()
                    }
                    1->{
                        tab1.text = model.diseaseNameList[0]
                        tab1.visible()
                        tab2.gone()
                        tab3.gone()
                    }
                    2->{
                        tab1.text = model.diseaseNameList[0]
                        tab2.text = model.diseaseNameList[1]
                        tab1.visible()
                        tab2.visible()
                        tab3.gone()
                    }
                    else->{
                        // With tags ["ab", "cd", "abcdefg"], the third has length 7, so tab3 is
                        // gone while tab1 and tab2 are visible.
                        tab1.text = model.diseaseNameList[0]
                        tab2.text = model.diseaseNameList[1]
                        tab3.text = model.diseaseNameList[2]

                        // The third tag is hidden when its text has six or more characters
                        if (model.diseaseNameList[2].length>=6){
                            tab3.visibility = View.GONE
                        }else{
                            tab3.visibility = View.VISIBLE
                        }
                        tab1.visible()
                        tab2.visible()
                    }
                }
            }
        }
    }
}
