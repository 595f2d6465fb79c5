/*
 * Configures a BRV DefaultDecoration to draw horizontal dividers sized from 10.getDp().
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

object XzHorizontalDivider : Function1<DefaultDecoration, Unit> {
    /*** 水平分割线 */
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10.getDp())
        // The orientation is set after the size and is the only difference from the vertical
        // divider.
        divider.orientation = DividerOrientation.HORIZONTAL
    }
}
