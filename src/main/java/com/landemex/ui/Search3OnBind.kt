/*
 * Binds one item_search row for a SportBean from a holder: the image, the title and up to three
 * tabs parsed from the comma-separated labelName. The binding is created once by reflection and
 * cached on the holder. The tabs are reset before parsing, so every case that sets no text leaves
 * a blank tab1 and hidden tab2 and tab3.
 */
package com.landemex.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.landemex.api.SportBean
import com.landemex.databinding.ItemSearchBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible

object Search3OnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val mModel = holder.getModel<SportBean>()
        val binding = if (holder.viewBinding == null) {
            ItemSearchBinding::class.java.getMethod("bind", View::class.java).invoke(null, holder.itemView)
                .apply { holder.viewBinding = this as ViewBinding } as ItemSearchBinding
        } else {
            holder.viewBinding as ItemSearchBinding
        }
        binding.run {
            im.load(mModel.picture.pk())
            name.text = mModel.title.pk()
            // A null or empty labelName clears tab1 and hides the other tabs.
            tab1.text = ""
            tab2.gone()
            tab3.gone()
            mModel.labelName?.apply {
                if (isNotEmpty()) {
                    // Empty pieces are dropped, so "a,,b," gives [a, b], which shows two tabs.
                    val myList = split(",").filter { it.isNotEmpty() }
                    when (myList.size) {
                        // A string made only of commas, such as ",", leaves no pieces and keeps
                        // the reset state.
                        0 -> Unit

                        1 -> {
                            tab1.text = myList[0]
                            tab2.gone()
                            tab3.gone()
                        }

                        2 -> {
                            tab1.text = myList[0]
                            tab2.text = myList[1]
                            tab2.visible()
                            tab3.gone()
                        }

                        else -> {
                            tab1.text = myList[0]
                            tab2.text = myList[1]
                            tab3.text = myList[2]
                            tab2.visible()
                            tab3.visible()
                        }
                    }
                }
            }
        }
    }
}
