package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.StmListBean
import com.landemex.databinding.ItemGuide2Binding
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.pk

// ==== Banner1 ====

internal object Banner1OnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.model as StmListBean
        // The binding is created once per holder and cached in viewBinding, so a recycled row
        // reuses it instead of binding again.
        val binding =
            if (onBind.viewBinding == null) ItemGuide2Binding.bind(onBind.itemView).also { onBind.viewBinding = it }
            else onBind.viewBinding as ItemGuide2Binding
        binding.im.load(model.picture.pk())
        binding.name.text = model.name
        binding.info.gone()
    }
}
