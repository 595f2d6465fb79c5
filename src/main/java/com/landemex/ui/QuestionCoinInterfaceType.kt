package com.landemex.ui

/**
 * Returns the same layout for every model and position, ignoring both arguments.
 */
class QuestionCoinInterfaceType(private val layout:Int) : (Any, Int) -> Int {


    override fun invoke(item: Any, position: Int): Int{
        return layout

    }
}
