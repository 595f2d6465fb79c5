/*
 * Configures a BRV DefaultDecoration to draw vertical dividers, for use as a decoration block.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

object XzVerticalDivider : Function1<DefaultDecoration, Unit> {
    /*** 垂直分割线 */
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10.getDp()) //添加高度为10dp的分割线
        // Only the orientation differs from the horizontal divider.
        divider.orientation = DividerOrientation.VERTICAL
    }
}
