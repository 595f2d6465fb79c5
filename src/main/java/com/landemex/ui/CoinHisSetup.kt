/*
 * Registers coin history rows on a BindingAdapter by mapping CoinHisBean to item_coin_his. It uses
 * addInterfaceType when the bean class is an interface and the type pool otherwise, then installs
 * CoinHisOnBind.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.CoinHisBean
import java.lang.reflect.Modifier

internal object CoinHisSetup : Function2<BindingAdapter, RecyclerView, Unit> {
	override fun invoke(_adapter: BindingAdapter, _recyclerView: RecyclerView) {
		if (Modifier.isInterface(CoinHisBean::class.java.modifiers)) {
			_adapter.addInterfaceType(CoinHisBean::class.java, CoinHisInterfaceType(R.layout.item_coin_his))
		} else {
			_adapter.typePool[CoinHisBean::class.java] = CoinHisTypeLayout(R.layout.item_coin_his)
		}
		_adapter.onBind(CoinHisOnBind)
	}
}
