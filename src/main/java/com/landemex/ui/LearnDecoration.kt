/*
 * Sets a DefaultDecoration to draw vertical dividers 10 dp wide, converted to pixels by the dp
 * extension.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.dp

object LearnDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10.dp)
        decoration.orientation = DividerOrientation.VERTICAL
    }
}
