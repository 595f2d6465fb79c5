/*
 * Binds one TwListBean row: it shows the time, value and result name as text, then uses a drawable
 * chosen from the numeric result as both the state label's background and the image in im5.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.R
import com.landemex.api.TwListBean
import com.landemex.databinding.ItemTwBinding
import com.pelsafen.extension.loadLocal

internal object TwListItemBinder : (BindingViewHolder) -> Unit {
    override operator fun invoke(holder: BindingViewHolder) {
      val model = holder.getModel<TwListBean>()
      // The ItemTwBinding is made by reflection on the first bind and stored on the holder for
      // reuse.
      val binding = if ((holder.viewBinding == null)) {
  val method = ItemTwBinding::class.java.getMethod("bind", View::class.java)
  val viewBinding = method.invoke(null, holder.itemView) as ItemTwBinding
  holder.viewBinding = viewBinding
  viewBinding
}
else {
        holder.viewBinding as ItemTwBinding
      }
      binding.time5.text = model.crtTime
      binding.num5.text = model.value
      binding.state5.text = model.resultName
      // Result level picks the state drawable
      val img = when (model.result) {
        // Results 0 to 4 map in order to shap_health_1 through shap_health_5; any other value,
        // such as -1 or 7, falls through to shap_health_6.
        0 ->  R.drawable.shap_health_1
        1 ->  R.drawable.shap_health_2
        2 ->  R.drawable.shap_health_3
        3 ->  R.drawable.shap_health_4
        4 ->  R.drawable.shap_health_5
        else -> {
          R.drawable.shap_health_6
        }
      }
      binding.state5.setBackgroundResource(img)
      binding.im5.loadLocal(img)
    }
  }
