/*
 * Configures a DefaultDecoration with vertical orientation and a divider sized by 10.getDp(),
 * twice SportHorizontalDivider's size.
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

val SportVerticalDivider: DefaultDecoration.() -> Unit = {
    setDivider(10.getDp())
    orientation = DividerOrientation.VERTICAL
}
