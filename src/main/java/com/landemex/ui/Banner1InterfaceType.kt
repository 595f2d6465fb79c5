/*
 * Maps every item at every position to the one stored layout id.
 */
package com.landemex.ui

class Banner1InterfaceType(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(item: Any, position: Int): Int = layout
}
