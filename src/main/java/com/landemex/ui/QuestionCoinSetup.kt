/*
 * Used as a setup block: on each call it picks how QuestionCoinBean is matched to
 * item_my_question, then installs one QuestionCoinOnBind built from the constructor's type.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.QuestionCoinBean
import java.lang.reflect.Modifier

/**
 * Registers QuestionCoinBean rows with item_my_question; type goes to QuestionCoinOnBind (0 我的提问
 * shows the counts, 1 我的回答 hides them).
 */
internal class QuestionCoinSetup(private val type: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        if (Modifier.isInterface(QuestionCoinBean::class.java.modifiers)) {
            setup.addInterfaceType(QuestionCoinBean::class.java, QuestionCoinInterfaceType(R.layout.item_my_question))
        } else {
            // Putting into typePool replaces any layout already mapped to the same class.
            setup.typePool.put(QuestionCoinBean::class.java, QuestionCoinPoolType(R.layout.item_my_question))
        }
        setup.onBind(QuestionCoinOnBind(type))
    }
}
