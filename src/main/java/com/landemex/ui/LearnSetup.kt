/*
 * Registers item_learn as the layout for LearnInfoBean rows and binds each row's picture, title
 * and up to two label tags. The layout goes through addInterfaceType when LearnInfoBean is an
 * interface, otherwise straight into typePool.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.LearnInfoBean
import com.landemex.databinding.ItemLearnBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.splitComma
import com.pelsafen.extension.visible

object LearnSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        if (LearnInfoBean::class.java.isInterface) {
            adapter.addInterfaceType(LearnInfoBean::class.java, { _, _ ->
                R.layout.item_learn
            })
        } else {
            (adapter.typePool as MutableMap<Class<out Any?>, kotlin.Function2<Any, Int, Int?>>)[LearnInfoBean::class.java] =
                { _, _ ->
                    R.layout.item_learn
                }
        }
        adapter.onBind {
            val model = getModel<LearnInfoBean>()
            val binding = this.getBinding<ItemLearnBinding>()
            binding.imLearn.load(model.picture)
            binding.nameLearn.text = model.title
            // Both tags are hidden first so a recycled view never keeps tags from an earlier item;
            // the branches below reveal only what this label needs.
            binding.tab2.gone()
            binding.tab1.gone()
            // The label arrives as a bracketed list; show up to two tags
            if (model.label.isNotEmpty()) {
                binding.tab1.visible()
                if (model.label.contains(",")) {
                    // Square brackets are stripped before the split, and the first two pieces fill
                    // tab1 and tab2.
                    val split = model.label.replace("[","").replace("]","").splitComma()
                    binding.tab1.text = split[0]
                    binding.tab2.visible()
                    binding.tab2.text = split[1]
                } else {
                    // A label such as [Soup] shows Soup in tab1 alone.
                    binding.tab1.text = model.label.replace("[","").replace("]","")
                }
            }
        }
    }
}
