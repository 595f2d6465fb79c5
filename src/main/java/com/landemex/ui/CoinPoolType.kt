/*
 * Returns its stored layout id for every item and position.
 */
package com.landemex.ui

class CoinPoolType(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(item: Any, position: Int): Int = layout
}
