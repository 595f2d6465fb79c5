/*
 * Returns its fixed layout id for every item and position.
 */
package com.landemex.ui

class Search3TypePoolLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
