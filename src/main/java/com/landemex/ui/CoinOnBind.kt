package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.CoinBean
import com.landemex.databinding.ItemCoinBinding

internal object CoinOnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.model as CoinBean
        val binding =
            if (onBind.viewBinding == null) ItemCoinBinding.bind(onBind.itemView).also { onBind.viewBinding = it }
            else onBind.viewBinding as ItemCoinBinding
        binding.tvMoney.text = model.amount.toString()
        binding.tvMenu.text = model.name
        binding.tvDec.text = model.note
        // The price is amount times 50, so an amount of 3 shows "150食币".
        binding.tvNeedSb.text = "${model.amount * 50}食币"
    }
}
