/*
 * Returns the one layout id it was built with, whatever the item and position.
 */
package com.landemex.ui

class Search3InterfaceTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
