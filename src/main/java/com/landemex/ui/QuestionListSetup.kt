/*
 * Registers the question list row layout with a BindingAdapter and, for each bound row, shows the
 * QuestionListBean content, its answer and collection counts, its crtTime as given and the avatar.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.QuestionListBean
import com.landemex.databinding.ItemQuestionBinding
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import java.lang.reflect.Modifier

/**
 * As a function object it can be handed straight to code expecting a setup block that takes the
 * adapter and its RecyclerView.
 */
object QuestionListSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // interface models are registered as interface types, concrete classes go into the type pool
        if (Modifier.isInterface(QuestionListBean::class.java.modifiers)) {
            setup.addInterfaceType(QuestionListBean::class.java) {
                R.layout.item_question
            }
        } else {
            setup.typePool[QuestionListBean::class.java] = {
                R.layout.item_question
            }
        }
        setup.onBind {
            val model = getModel<QuestionListBean>()
            val binding = getBinding<ItemQuestionBinding>()
            binding.title.text=model.content
            // Combines both counts into one line, so answerNum 3 and collectNum 5 render as
            // 3讨论·5收藏.
            binding.sc.text="${model.answerNum}讨论·${model.collectNum}收藏"
            binding.time.text=model.crtTime
            binding.header.load(model.avatar.pk())


        }
    }
}
