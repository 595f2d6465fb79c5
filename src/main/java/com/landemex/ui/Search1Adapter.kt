/*
 * Registers the item_search layout for LearnInfoBean items in a BindingAdapter, then fills each
 * row with the image, the title and up to three label tabs taken from the bean's label string. The
 * object is itself the setup function and is applied to an adapter and its RecyclerView. The type
 * registration tells the adapter which layout to inflate for these items, and onBind fills that
 * layout. Each holder's ItemSearchBinding is created once by reflection and cached on the holder.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.LearnInfoBean
import com.landemex.databinding.ItemSearchBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier

object Search1Adapter : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // An interface type is registered through addInterfaceType; a concrete class goes into
        // typePool keyed by its class, and both map to the same layout.
        if (Modifier.isInterface(LearnInfoBean::class.java.modifiers)) {
            setup.addInterfaceType(LearnInfoBean::class.java) { R.layout.item_search }
        } else {
            setup.typePool[LearnInfoBean::class.java] = { R.layout.item_search }
        }
        setup.onBind {
            val mModel = getModel<LearnInfoBean>()
            val binding = if (viewBinding == null) {
                // Calls the static bind(View) by reflection and stores the result in viewBinding,
                // so later binds of the same recycled holder skip this call.
                ItemSearchBinding::class.java.getMethod("bind", View::class.java).invoke(null, itemView)
                    .apply { viewBinding = this as ViewBinding } as ItemSearchBinding
            } else {
                viewBinding as ItemSearchBinding
            }
            binding.run {
                im.load(mModel.picture.pk())
                name.text = mModel.title.pk()
                var arrList = arrayListOf<String>()
                // An empty label clears tab1 and hides the other tabs.
                if (mModel.label.isNotEmpty()) {
                    // Labels may arrive wrapped in brackets, e.g. "[a,b,c]"
                    if (mModel.label.contains(",")) {
                        // Brackets are stripped before splitting, so "[a,b,c]" becomes "a,b,c" and
                        // then [a, b, c]; empty pieces and spaces after commas are kept as they
                        // are.
                        arrList =
                            ArrayList(mModel.label.replace("[", "").replace("]", "").split(","))
                    } else {
                        // A single value such as "[a]" becomes the one-element list [a].
                        arrList = arrayListOf(mModel.label.replace("[", "").replace("]", ""))
                    }
                    // The list is never empty here, because the string holds no comma or is split
                    // into at least two pieces. From the third label on, only the first three are
                    // shown.
                    when (arrList.size) {
                        1 -> {
                            tab1.text = arrList[0]
                            tab2.gone()
                            tab3.gone()
                        }

                        2 -> {
                            tab1.text = arrList[0]
                            tab2.text = arrList[1]
                            tab2.visible()
                            tab3.gone()
                        }

                        else -> {
                            tab1.text = arrList[0]
                            tab2.text = arrList[1]
                            tab3.text = arrList[2]
                            tab2.visible()
                            tab3.visible()
                        }
                    }
                } else {
                    tab1.text = ""
                    tab2.gone()
                    tab3.gone()
                }

            }
        }
    }
}
