/*
 * Configures a list decoration with a 10 dp divider in vertical orientation, using the dp
 * extension to size it.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.dp

object Tab1VerticalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10.dp)
        divider.orientation= DividerOrientation.VERTICAL
    }
}
