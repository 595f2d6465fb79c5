/*
 * Layout chooser that ignores the item and position and always returns the given layout.
 */
package com.landemex.ui

class Guide2TypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout

}
