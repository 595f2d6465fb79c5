/*
 * Sets up a DefaultDecoration with a divider size of 0 dp, converted by getDp, and horizontal
 * orientation.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

internal object GuidDividerHorizontal : Function1<DefaultDecoration, Unit> {
	override fun invoke(_divider: DefaultDecoration) {
		_divider.setDivider(0.getDp())
		_divider.orientation = DividerOrientation.HORIZONTAL
	}
}
