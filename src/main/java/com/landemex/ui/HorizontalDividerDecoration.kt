/*
 * Sets up a BRV DefaultDecoration with 10 dp dividers in horizontal orientation, for use wherever
 * a decoration lambda is accepted.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.dp

internal data object HorizontalDividerDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10.dp)
        decoration.orientation = DividerOrientation.HORIZONTAL
    }

}
