/*
 * Returns the fixed layout id it was built with, whatever the model or position.
 */
package com.landemex.ui

class MsgHdType(private val layout: Int) : (Any, Int) -> Int?{
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
