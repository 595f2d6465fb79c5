package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter
import com.landemex.api.MainNewsBean
import com.landemex.databinding.ItemZxBinding
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible

internal object NewsOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MainNewsBean>()
        // Create the view binding on first bind and cache it on the holder
        val binding = (holder.viewBinding ?: run {
            val clz = ItemZxBinding::class.java
            // bind(View) is static, so invoke gets a null receiver; after caching, later binds
            // skip this.
            val m = clz.getMethod("bind", View::class.java)
            val result = m.invoke(null, holder.itemView)
            holder.viewBinding = result as ItemZxBinding
            result
        }) as ItemZxBinding

        binding.im.load(pk(model.thumbnail))
        binding.name.text = model.title
        binding.look.text = model.readNum.toString()
        val labels = model.labelList
        // Every label view is hidden first, so with no labels none of them shows.
        binding.label1.visibility = View.GONE
        binding.label2.visibility = View.GONE
        binding.label3.visibility = View.GONE
        if (labels.isEmpty()) return
        binding.label1.visible()
        when {
            // Only the label views that have a label are made visible here.
            labels.size == 1 -> binding.label1.text = labels[0]
            labels.size == 2 -> {
                binding.label1.text = labels[0]
                binding.label2.visible()
                binding.label2.text = labels[1]
            }
            else -> {
                binding.label1.text = labels[0]
                binding.label2.visible()
                binding.label2.text = labels[1]
                binding.label3.visible()
                binding.label3.text = labels[2]
            }
        }
    }
}
