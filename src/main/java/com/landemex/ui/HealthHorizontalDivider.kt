/*
 * Configures a BRV DefaultDecoration with a 10 dp divider and HORIZONTAL orientation. It can be
 * passed wherever a (DefaultDecoration) -> Unit block is accepted.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.dp

internal object HealthHorizontalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.apply {
            setDivider(10.dp)
            orientation = DividerOrientation.HORIZONTAL
        }
    }
}
