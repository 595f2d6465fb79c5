/*
 * Fills one row from an StmListBean: the picture goes to the image view, the name goes to the text
 * view, and the info view is hidden.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.StmListBean
import com.landemex.databinding.ItemGuide2Binding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.pk

// ==== Banner1 ====

internal object Banner1OnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.model as StmListBean
        // The binding is created once per holder and stored on it, so later binds reuse it. The
        // row view must come from the item_guide2 layout.
        val binding =
            if (holder.viewBinding == null) ItemGuide2Binding.bind(holder.itemView).also { holder.viewBinding = it }
            else holder.viewBinding as ItemGuide2Binding
        binding.im.load(model.picture.pk())
        binding.name.text = model.name
        binding.info.gone()
    }
}
