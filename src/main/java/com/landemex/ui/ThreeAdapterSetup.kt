/*
 * Registers SportInfoBean rows with a BRV BindingAdapter, using the item_learn_two_info layout and
 * ThreeItemBinder for binding.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.SportInfoBean
import java.lang.reflect.Modifier

internal object ThreeAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override operator fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
      // Interface types register through addInterfaceType; other classes become a typePool entry
      // keyed by the class.
      if (Modifier.isInterface(SportInfoBean::class.java.getModifiers())) {
        setup.addInterfaceType(SportInfoBean::class.java, ThreeInterfaceTypeFactory(R.layout.item_learn_two_info))
      }
      else {
        setup.typePool.put(SportInfoBean::class.java, ThreeTypeFactory(R.layout.item_learn_two_info))
      }

      setup.onBind(ThreeItemBinder)
    }
  }
