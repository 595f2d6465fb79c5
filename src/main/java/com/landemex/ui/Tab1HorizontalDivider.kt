/*
 * Configures a list decoration with a 5 dp divider in horizontal orientation, using the dp
 * extension to size it.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.dp

object Tab1HorizontalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(5.dp)
        divider.orientation= DividerOrientation.HORIZONTAL
    }
}
