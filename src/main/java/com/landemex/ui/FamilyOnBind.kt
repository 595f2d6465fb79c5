/*
 * Fills one family-member card from its FamilyBean with labelled relationship, name, phone,
 * constitution and sex texts. It loads the avatar with Coil using crossfade and a circle crop, and
 * joins the names of common and chronic diseases with commas. The view binding is created once and
 * then reused from the holder.
 */
package com.landemex.ui

import android.text.TextUtils
import android.view.View
import coil.load
import coil.transform.CircleCropTransformation
import com.drake.brv.BindingAdapter
import com.landemex.api.FamilyBean
import com.landemex.databinding.ItemFamilyBinding
import com.landemex.utils.UserManager
import com.pelsafen.extension.string

internal object FamilyOnBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
	override fun invoke(_holder: BindingAdapter.BindingViewHolder) {
		val _model = _holder.getModel<FamilyBean>()
		val _binding = if (_holder.viewBinding == null) ItemFamilyBinding.bind(_holder.itemView).also { _holder.viewBinding = it } else _holder.viewBinding as ItemFamilyBinding
		_binding.tvGx.setText("家人关系：" + _model.relationshipTypeName)
		_binding.tvName.setText("家人姓名：" + _model.nickname)
		_binding.tvPhone.setText("电话：" + _model.phone)
		// A null or empty constitution name shows 无 instead.
		_binding.tvTz.setText("家人体质：" + (if (TextUtils.isEmpty(_model.phyName)) "无" else _model.phyName))
		_binding.tvGx.setText("家人关系：" + _model.relationshipTypeName)
		// Sex code 1 maps to 男 and 2 to 女; any other value, such as 0, maps to 未知.
		val _sex = _model.sex
		val _sexText: String = if(_sex==1){
		"男"
	} else {
		if(_sex==2) "女" else "未知"
	}
		_binding.tvSex.setText("性别："+_sexText)
		_binding.iv.load(_model.avatar) {
			crossfade(true)
			transformations(CircleCropTransformation())
		}
		// A null disease list is skipped and leaves this list empty, so the label reads 无; the
		// chronic list below follows the same rule.
		val _cjbList = arrayListOf<String>()
		_model.normalDisease?.forEach {
			_cjbList.add(it.name)
		}
		_binding.tvCjb.setText(if (_cjbList.isEmpty()) "常见病症:   无" else "常见病症:  " + _cjbList.string(","))
		val _mbList = arrayListOf<String>()
		_model.chronicDisease?.forEach {
			_mbList.add(it.name)
		}
		_binding.tvMb.setText(if (_mbList.isEmpty()) "慢病:   无" else "慢病:  " + _mbList.string(","))
		// The current user's own entry hides the unbind action
		_binding.tvJc.setVisibility(if (_model.id==UserManager.get()!!.id) View.GONE else View.VISIBLE)
	}
}
