/*
 * Registers the item_search layout for SportBean items and binds each row's image, title and up to
 * three label tabs taken straight from the labelArg list. It follows the same setup-function shape
 * as the LearnInfoBean version. The holder's binding is built once by reflection and cached in
 * viewBinding. Because holders are recycled, each branch sets the visibility of every tab that it
 * uses.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.SportBean
import com.landemex.databinding.ItemSearchBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier

object Search2Adapter : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(SportBean::class.java.modifiers)) {
            setup.addInterfaceType(SportBean::class.java) { R.layout.item_search }
        } else {
            setup.typePool[SportBean::class.java] = { R.layout.item_search }
        }
        setup.onBind {
            val mModel = getModel<SportBean>()
            val binding = if (viewBinding == null) {
                ItemSearchBinding::class.java.getMethod("bind", View::class.java).invoke(null, itemView)
                    .apply { viewBinding = this as ViewBinding } as ItemSearchBinding
            } else {
                viewBinding as ItemSearchBinding
            }
            binding.run {
                im.load(mModel.picture.pk())
                name.text = mModel.title.pk()
                // A null or empty list hides the tabs.
                if (!mModel.labelArg.isNullOrEmpty()) {
                    // tab1 is shown again here because the empty branch hides it, and a reused
                    // holder could still have it hidden.
                    tab1.visible()
                    // The size cannot be null at this point because of the check above. Any size
                    // of three or more falls to else, which shows the first three entries; for
                    // example, five labels show entries 0 to 2.
                    when (mModel.labelArg?.size) {
                        1 -> {
                            tab1.text = mModel.labelArg?.get(0)
                            tab2.gone()
                            tab3.gone()
                        }

                        2 -> {
                            tab1.text = mModel.labelArg?.get(0)
                            tab2.text = mModel.labelArg?.get(1)
                            tab2.visible()
                            tab3.gone()
                        }

                        else -> {
                            tab1.text = mModel.labelArg?.get(0)
                            tab2.text = mModel.labelArg?.get(1)
                            tab3.text = mModel.labelArg?.get(2)
                            tab2.visible()
                            tab3.visible()
                        }
                    }
                } else {
                    // Unlike the string-based variant, tab1 is hidden rather than blanked.
                    tab1.gone()
                    tab2.gone()
                    tab3.gone()
                }
            }
        }
    }
}
