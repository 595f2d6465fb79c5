/*
 * Binds a BzDetailBean row. It shows the content and the title, uses the title's first character
 * as a badge whose background depends on the title, and wires the click that expands or collapses
 * the content.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.BzDetailBean
import com.landemex.databinding.TvChildItemBinding
import com.pelsafen.extension.onClick

// ==== Bz ====

internal object BzOnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.model as BzDetailBean
        val binding =
            if (holder.viewBinding == null) TvChildItemBinding.bind(holder.itemView).also { holder.viewBinding = it }
            else holder.viewBinding as TvChildItemBinding
        binding.channelGridviewItem2.text = model.content
        // Rebinding restores the expanded or collapsed state from isChoose, because BzItemClick
        // changes the view directly and does not notify the adapter.
        binding.channelGridviewItem2.maxLines = if (model.isChoose) 120 else 1
        binding.channelGroupName.text = model.title
        // Takes the first character, so a title of "Ab" shows "A". An empty title makes
        // subSequence throw.
        binding.channelLine.text = model.title.subSequence(0, 1)
        binding.channelLine.setBackgroundResource(
            when (model.title) {
                "分类" -> R.drawable.bg_red8
                "临床表现" -> R.drawable.bg_red8
                "多发群体" -> R.drawable.bg_red8
                "注意事项" -> R.drawable.bg_red8
                "禁忌饮食" -> R.drawable.bg_red8
                else -> R.drawable.sc_zhuti
            }
        )
        binding.itemBz.onClick { BzItemClick(model, binding)(it) }
    }
}
