package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

/**
 * Divider size comes from getDp(10); only the orientation differs from XtVerticalDivider.
 */
class XtHorizontalDivider: (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        p1.setDivider(getDp(10))
        p1.orientation = DividerOrientation.HORIZONTAL
    }
}
