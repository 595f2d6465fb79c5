/*
 * Binds one SportInfoBean row: it loads the picture into im after passing it through pk, and shows
 * the title and play count.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.api.SportInfoBean
import com.landemex.databinding.ItemLearnTwoInfoBinding
import com.pelsafen.extension.load
import com.pelsafen.extension.pk

internal object ThreeItemBinder : (BindingViewHolder) -> Unit {
    override operator fun invoke(holder: BindingViewHolder) {
      val model = holder.getModel<SportInfoBean>()
      // Reflection creates the ItemLearnTwoInfoBinding once per holder; later binds reuse the
      // cached binding.
      val binding = if ((holder.viewBinding == null)) {
  val method = ItemLearnTwoInfoBinding::class.java.getMethod("bind", View::class.java)
  val viewBinding = method.invoke(null, holder.itemView) as ItemLearnTwoInfoBinding
  holder.viewBinding = viewBinding
  viewBinding
}
else {
        holder.viewBinding as ItemLearnTwoInfoBinding
      }
      binding.im.load(model.picture.pk())
      binding.name.text = model.title
      // The play count is shown through toString, with no formatting.
      binding.look.text = model.playNumber.toString()
    }
  }
