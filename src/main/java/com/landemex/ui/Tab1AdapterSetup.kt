/*
 * Registers LearnNameBean rows with a BRV BindingAdapter, mapping each item to the item_tab2
 * layout and binding it through Tab1NameOnBind.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.LearnNameBean
import java.lang.reflect.Modifier

internal object Tab1AdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override operator fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
      // Interface types are registered through addInterfaceType; concrete classes go straight into
      // typePool, keyed by their class.
      if (Modifier.isInterface(LearnNameBean::class.java.getModifiers())) {
        setup.addInterfaceType(LearnNameBean::class.java, Tab1InterfaceTypeFactory(R.layout.item_tab2))
      }
      else {
        setup.typePool.put(LearnNameBean::class.java, Tab1TypeFactory(R.layout.item_tab2))
      }

      setup.onBind(Tab1NameOnBind)
    }
  }
