/*
 * Configures a DefaultDecoration with horizontal orientation and a divider sized by 10.getDp().
 */
package com.landemex.ui

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelsafen.extension.getDp

val SelectLikeHorizontalDivider: DefaultDecoration.() -> Unit = {
    setDivider(10.getDp())
    orientation = DividerOrientation.HORIZONTAL
}
