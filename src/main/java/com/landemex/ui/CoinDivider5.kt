/*
 * Configures a list decoration with a 5.dp divider and horizontal orientation.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.dp

internal object CoinDivider5 : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(5.dp)
        divider.orientation = DividerOrientation.HORIZONTAL
    }
}
