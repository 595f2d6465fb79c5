/*
 * Binds one crowd row from its CrowdBean and caches the view binding on the holder the first time
 * it is created.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.landemex.api.CrowdBean
import com.landemex.databinding.ItemCrowdBinding

internal object CrowdOnBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
	override fun invoke(_holder: BindingAdapter.BindingViewHolder) {
		val _model = _holder.getModel<CrowdBean>()
		val _binding = if (_holder.viewBinding == null) ItemCrowdBinding.bind(_holder.itemView).also { _holder.viewBinding = it } else _holder.viewBinding as ItemCrowdBinding
		_binding.tvCrowd.setText(_model.peopleName)
		// The icon's selected state mirrors the bean's choose flag.
		_binding.im.setSelected(_model.choose)
	}
}
