/*
 * Returns its fixed layout for any item and position given.
 */
package com.landemex.ui

class StoreType10(
    private val layout:Int
): (Any, Int) -> Int {
    override fun invoke(item:Any,position:Int): Int {
        return layout
    }
}
