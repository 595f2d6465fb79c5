/*
 * Sets up a list decoration as horizontal dividers sized by getDp(10), when called with that
 * decoration.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

class XtHorizontalDivider: (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(getDp(10))
        divider.orientation = DividerOrientation.HORIZONTAL
    }
}
