/*
 * Registers LearnBean rows with a BRV BindingAdapter, giving each the item_tab1 layout and binding
 * them through TabItemBinder.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.LearnBean
import java.lang.reflect.Modifier

internal object TabAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override operator fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
      // Reflection on the class modifiers picks the path: interfaces go through addInterfaceType,
      // classes directly into typePool.
      if (Modifier.isInterface(LearnBean::class.java.getModifiers())) {
        setup.addInterfaceType(LearnBean::class.java, TabInterfaceTypeFactory(R.layout.item_tab1))
      }
      else {
        setup.typePool.put(LearnBean::class.java, TabTypeFactory(R.layout.item_tab1))
      }

      setup.onBind(TabItemBinder)
    }
  }
