/*
 * Fills one coin row from a CoinBean. The amount, name and note go to their text views, and the
 * cost text is the amount times 50 with a unit suffix, so an amount of 3 shows 150.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.CoinBean
import com.landemex.databinding.ItemCoinBinding

internal object CoinOnBind : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.model as CoinBean
        val binding =
            if (holder.viewBinding == null) ItemCoinBinding.bind(holder.itemView).also { holder.viewBinding = it }
            else holder.viewBinding as ItemCoinBinding
        binding.tvMoney.text = model.amount.toString()
        binding.tvMenu.text = model.name
        binding.tvDec.text = model.note
        binding.tvNeedSb.text = "${model.amount * 50}食币"
    }
}
