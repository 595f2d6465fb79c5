/*
 * Registers the answer row layout with a BindingAdapter and fills each bound row from its
 * AnsInfoBean: avatar image, nickname, content text and a top badge.
 */
package com.landemex.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.AnsInfoBean
import com.landemex.databinding.ItemAnsBinding
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import java.lang.reflect.Modifier

/**
 * Implementing the function type lets this object be passed directly wherever a setup block taking
 * the adapter and its RecyclerView is expected.
 */
object AnsInfoSetup: (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // interface models are registered as interface types, concrete classes go into the type pool
        if (Modifier.isInterface(AnsInfoBean::class.java.modifiers)) {
            setup.addInterfaceType(AnsInfoBean::class.java) {
                R.layout.item_ans
            }
        } else {
            setup.typePool[AnsInfoBean::class.java] = {
                R.layout.item_ans
            }
        }
        // Runs for each bound row; the jp badge is VISIBLE only when toped is exactly 1, so 0 or
        // any other value gives GONE.
        setup.onBind {
            val model = getModel<AnsInfoBean>()
            val binding = getBinding<ItemAnsBinding>()
            binding.header.load(model.avatar.pk())
            binding.name.text= model.nickname.pk()
            binding.info.text=model.content.pk()
            // pinned answers show the top badge
            binding.jp.visibility = if (model.toped != 1) View.GONE else View.VISIBLE
            
        }
    }

}
