/*
 * Returns its fixed layout id for every model and position passed in.
 */
package com.landemex.ui

class CoinHisInterfaceType(private val layout: Int) : Function2<Any, Int, Int> {
	override fun invoke(_model: Any, _position: Int) = layout
}
