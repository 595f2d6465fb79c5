package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.api.StoreBean
import com.landemex.databinding.ItemStore3Binding
import com.landemex.ui.main.QuestionInfo
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.visible

/**
 * Row binder for the third store layout. It uses the same label rules as StoreItem2Binder, but
 * reads content and label instead of title and labelArg.
 */
object StoreItem3Binder : Function1<BindingViewHolder, Unit>{
    override fun invoke(holder: BindingViewHolder) {
        // Bind the item view once and cache the binding on the holder
        val itemStore3Binding=if (holder.viewBinding as ItemStore3Binding? ==null) (ItemStore3Binding::class.java.getMethod("bind", View::class.java).invoke(null,holder.itemView) as ItemStore3Binding).also { holder.viewBinding = it } else  holder.viewBinding as ItemStore3Binding
        val storeBean=holder.model as StoreBean
        itemStore3Binding.tvName.text=pk(storeBean.content)
        itemStore3Binding.item3.onClick {
            // The id is read from holder.model when the row is tapped, not from the captured
            // storeBean. It follows whichever model the holder has at that moment.
            holder.context.start(QuestionInfo::class.java){
                putExtra("id",(holder.model as StoreBean).id)
            }
        }

        // Show at most three labels
        itemStore3Binding.tab1.text=""
        itemStore3Binding.tab2.gone()
        itemStore3Binding.tab3.gone()
        storeBean.label?.let {
            // tab2 and tab3 visibility is set in every handled branch so a recycled row does not
            // keep the previous item's tabs. A null label, or 0 or more than 10 entries, leaves
            // the tabs cleared.
            when(it.size){
                1->{
                    itemStore3Binding.tab1.text=(it[0].toString())
                    itemStore3Binding.tab2.gone()
                    itemStore3Binding.tab3.gone()
                }
                2->{
                    itemStore3Binding.tab1.text=(it[0].toString())
                    itemStore3Binding.tab2.text=(it[1].toString())
                    itemStore3Binding.tab2.visible()
                    itemStore3Binding.tab3.gone()
                }
                in 3..10->{
                    itemStore3Binding.tab1.text=(it[0].toString())
                    itemStore3Binding.tab2.text=(it[1].toString())
                    itemStore3Binding.tab3.text=(it[2].toString())
                    itemStore3Binding.tab2.visible()
                    itemStore3Binding.tab3.visible()
                }
            }
        }
    }

}
