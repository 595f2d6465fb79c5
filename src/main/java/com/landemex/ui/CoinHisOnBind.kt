/*
 * Binds one coin history row from the holder's CoinHisBean, filling title, time and a signed
 * amount, and stores the view binding on the holder on first use.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.CoinHisBean
import com.landemex.databinding.ItemCoinHisBinding

internal object CoinHisOnBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
	override fun invoke(_holder: BindingAdapter.BindingViewHolder) {
		val _model = _holder.getModel<CoinHisBean>()
		val _binding = if (_holder.viewBinding == null) ItemCoinHisBinding.bind(_holder.itemView).also { _holder.viewBinding = it } else _holder.viewBinding as ItemCoinHisBinding
		_binding.tvTitle.setText(_model.detail)
		_binding.tvTime.setText(_model.crtTime)
		// Type 0 gets a plus sign and any other type a minus, so num 5 with type 1 shows -5.
		_binding.tvNum.setText("${if(_model.type==0)'+' else '-'}${_model.num}")
	}
}
