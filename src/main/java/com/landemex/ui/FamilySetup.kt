/*
 * Registers family cards on a BindingAdapter by mapping FamilyBean to item_family. It uses
 * addInterfaceType for an interface bean class and the type pool otherwise, then attaches
 * FamilyOnBind.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.FamilyBean
import java.lang.reflect.Modifier

internal object FamilySetup : Function2<BindingAdapter, RecyclerView, Unit> {
	override fun invoke(_adapter: BindingAdapter, _recyclerView: RecyclerView) {
		if (Modifier.isInterface(FamilyBean::class.java.modifiers)) {
			_adapter.addInterfaceType(FamilyBean::class.java, FamilyInterfaceType(R.layout.item_family))
		} else {
			_adapter.typePool[FamilyBean::class.java] = FamilyTypeLayout(R.layout.item_family)
		}
		_adapter.onBind(FamilyOnBind)
	}
}
