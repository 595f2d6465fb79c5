/*
 * Configures a list decoration with a 10.dp divider and vertical orientation.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.dp

internal object CoinDivider10 : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10.dp)
        divider.orientation = DividerOrientation.VERTICAL
    }
}
