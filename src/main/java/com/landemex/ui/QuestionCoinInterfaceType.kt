package com.landemex.ui

/**
 * Returns the same layout for every model and view type, ignoring both arguments.
 */
class QuestionCoinInterfaceType(private val layout:Int) : (Any, Int) -> Int {


    override fun invoke(addInterfaceType: Any, viewType: Int): Int{
        return layout

    }
}
