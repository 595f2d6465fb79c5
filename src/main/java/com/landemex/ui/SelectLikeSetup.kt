/*
 * Registers LikeListBean rows with layout item_select_like and binds the image, the name and the
 * selection state through ItemSelectLikeBinding.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.LikeListBean
import com.landemex.databinding.ItemSelectLikeBinding
import com.pelsafen.extension.load
import com.pelsafen.extension.pk

val SelectLikeSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<LikeListBean>(R.layout.item_select_like)
    onBind {
        val bean = getModel<LikeListBean>()
        val binding = getBinding<ItemSelectLikeBinding>()
        binding.im.load(bean.interestImg.pk())
        binding.name.text = bean.interestName.pk()
        // Assigned on every bind, true or false, so a recycled row never keeps another item's
        // selection.
        binding.choose.isSelected=bean.choose
    }
}
