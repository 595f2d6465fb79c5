/*
 * Registers TwListBean rows with a BRV BindingAdapter, assigning the item_tw layout and
 * TwListItemBinder as the bind callback.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.TwListBean
import java.lang.reflect.Modifier

internal object TwListAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override operator fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
      // The class's modifiers pick the path: addInterfaceType for an interface, typePool
      // otherwise.
      if (Modifier.isInterface(TwListBean::class.java.getModifiers())) {
        setup.addInterfaceType(TwListBean::class.java, TwListInterfaceTypeFactory(R.layout.item_tw))
      }
      else {
        setup.typePool.put(TwListBean::class.java, TwListTypeFactory(R.layout.item_tw))
      }

      setup.onBind(TwListItemBinder)
    }
  }
