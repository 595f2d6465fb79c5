/*
 * Maps CrowdBean to item_crowd on a BindingAdapter. It registers through addInterfaceType if the
 * bean class is an interface and through the type pool otherwise, then sets CrowdOnBind as the
 * bind callback.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.CrowdBean
import java.lang.reflect.Modifier

internal object CrowdSetup : Function2<BindingAdapter, RecyclerView, Unit> {
	override fun invoke(_adapter: BindingAdapter, _recyclerView: RecyclerView) {
		if (Modifier.isInterface(CrowdBean::class.java.modifiers)) {
			_adapter.addInterfaceType(CrowdBean::class.java, CrowdInterfaceType(R.layout.item_crowd))
		} else {
			_adapter.typePool[CrowdBean::class.java] = CrowdTypeLayout(R.layout.item_crowd)
		}
		_adapter.onBind(CrowdOnBind)
	}
}
