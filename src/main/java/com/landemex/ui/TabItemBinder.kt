/*
 * Binds one LearnBean row: it shows the title, fills the adapter from tab1Adapter on tabList with
 * the bean's list, and wires TabItemClickListener to tabName clicks.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.R
import com.landemex.api.LearnBean
import com.landemex.databinding.ItemTab1Binding

internal object TabItemBinder : (BindingViewHolder) -> Unit {
    override operator fun invoke(holder: BindingViewHolder) {
      val model = holder.getModel<LearnBean>()
      // The view binding is created by reflection on the first bind and cached on the holder, so
      // recycled holders skip the bind lookup.
      val binding = if ((holder.viewBinding == null)) {
  val method = ItemTab1Binding::class.java.getMethod("bind", View::class.java)
  val viewBinding = method.invoke(null, holder.itemView) as ItemTab1Binding
  holder.viewBinding = viewBinding
  viewBinding
}
else {
        holder.viewBinding as ItemTab1Binding
      }
      binding.tabName.text = model.title
      val adapter = tab1Adapter(binding.tabList)
      adapter.onClick(R.id.tabName, block = TabItemClickListener(adapter))
      adapter.models = model.list
    }
  }
