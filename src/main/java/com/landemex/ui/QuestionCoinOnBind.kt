/*
 * Binds one QuestionCoinBean row into ItemMyQuestionBinding, filling description, content, a month
 * and day cut from crtTime, and, depending on the type fixed at construction, the collection and
 * answer counts.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.QuestionCoinBean
import com.landemex.databinding.ItemMyQuestionBinding
import com.pelsafen.extension.gone
import com.pelsafen.extension.visible

class QuestionCoinOnBind(private val type:Int):(BindingAdapter.BindingViewHolder)->Unit  {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model=holder.getModel<QuestionCoinBean>()
        val binding= holder.getBinding<ItemMyQuestionBinding>()
        binding.tvDec.text=model.description
        binding.tvQuestion.text=model.content
        // month and day part of the creation date, split into [month, day]
        val time= model.crtTime.substring(5,10)
        val times = time.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        binding.tvTime.text="${times[1]}"
        binding.tvTime1.text="${times[0]}月"
        // Only type 0 fills the counts, e.g. 2 and 4 render as 2个收藏 and 4个回答·; any other type
        // calls gone() on both views.
        if (type==0){
            binding.storeNum.visible()
            binding.aswNum.visible()
            binding.storeNum.text="${model.collectionNum}个收藏"
            binding.aswNum.text="${model.answerNum}个回答·"
        }else{
            binding.storeNum.gone()
            binding.aswNum.gone()
        }



    }
}
