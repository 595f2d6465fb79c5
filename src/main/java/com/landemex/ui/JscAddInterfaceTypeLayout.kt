/*
 * Returns the layout id given at construction for every item and position.
 */
package com.landemex.ui

class JscAddInterfaceTypeLayout(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }

}
