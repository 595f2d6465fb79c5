/*
 * Configures a DefaultDecoration with horizontal orientation and a narrower divider, sized by
 * 5.getDp().
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

val SportHorizontalDivider: DefaultDecoration.() -> Unit = {
    setDivider(5.getDp())
    orientation = DividerOrientation.HORIZONTAL
}
