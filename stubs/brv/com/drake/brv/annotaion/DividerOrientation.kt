// Stand-in for drake BRV (com.github.liangjingkanji:BRV), which no registry here serves.
package com.drake.brv.annotaion

/** Which gaps a [com.drake.brv.DefaultDecoration] adds: HORIZONTAL between rows, VERTICAL between columns. */
enum class DividerOrientation {
    VERTICAL, HORIZONTAL
}
