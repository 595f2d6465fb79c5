package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.api.StoreBean
import com.landemex.databinding.ItemStore2Binding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible

/**
 * Row binder for the second store layout. It fills the title, picture, click handler and up to
 * three label tabs from the row's StoreBean.
 */
object StoreItem2Binder : Function1<BindingViewHolder, Unit>{
    override fun invoke(holder: BindingViewHolder) {
        // Bind the item view once and cache the binding on the holder
        val itemStore2Binding=if (holder.viewBinding as ItemStore2Binding? ==null) (ItemStore2Binding::class.java.getMethod("bind", View::class.java).invoke(null,holder.itemView) as ItemStore2Binding).also { holder.viewBinding = it } else  holder.viewBinding as ItemStore2Binding
        val storeBean=holder.model as StoreBean
        itemStore2Binding.tvName.text =pk(storeBean.title)
        itemStore2Binding.im.load(pk(storeBean.picture))
        itemStore2Binding.item2.onClick(onClick = StoreClick(holder,storeBean))

        // Show at most three labels
        storeBean.labelArg.orEmpty().let {
            // Each size sets tab2 and tab3 visibility explicitly, because a recycled row
            // may still show the previous item's tabs. tab1 is never hidden. A null or empty
            // labelArg clears tab1 and hides tab2 and tab3.
            when(it.size){
                0->{
                    itemStore2Binding.tab1.text=""
                    itemStore2Binding.tab2.gone()
                    itemStore2Binding.tab3.gone()
                }
                1->{
                    itemStore2Binding.tab1.text=(it[0].toString())
                    itemStore2Binding.tab2.gone()
                    itemStore2Binding.tab3.gone()
                }
                2->{
                    itemStore2Binding.tab1.text=(it[0].toString())
                    itemStore2Binding.tab2.text=(it[1].toString())
                    itemStore2Binding.tab2.visible()
                    itemStore2Binding.tab3.gone()
                }
                else->{
                    itemStore2Binding.tab1.text=(it[0].toString())
                    itemStore2Binding.tab2.text=(it[1].toString())
                    itemStore2Binding.tab3.text=(it[2].toString())
                    itemStore2Binding.tab2.visible()
                    itemStore2Binding.tab3.visible()
                }
            }
        }


    }

}
