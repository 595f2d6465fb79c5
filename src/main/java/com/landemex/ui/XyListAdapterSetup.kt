/*
 * Registers XYaListBean items with a BRV BindingAdapter so each inflates item_xya and shows a
 * reading's time, high, low and heart rate values and its result name. The numeric result code
 * picks one drawable. That drawable is used both as the state label's background and as the image
 * loaded into im. The holder's binding is created on first bind and reused afterwards.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.XYaListBean
import com.landemex.databinding.ItemXyaBinding
import com.pelsafen.extension.loadLocal
import java.lang.reflect.Modifier

class XyListAdapterSetup: (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.run{
            // Interface models go through the interface pool, classes into the type pool
            if (Modifier.isInterface(XYaListBean::class.java.modifiers)) {
                addInterfaceType(XYaListBean::class.java) {
                    R.layout.item_xya
                }
            } else {
                typePool[XYaListBean::class.java] = {
                    R.layout.item_xya
                }
            }
            onBind {
                val mode = getModel<XYaListBean>()
                val binding = when {
                    viewBinding == null -> ItemXyaBinding.bind(itemView).also { viewBinding = it }
                    else -> getBinding<ItemXyaBinding>()
                }
                binding.time.text = mode.crtTime
                binding.num1.text = mode.high.toString()
                binding.num2.text = mode.low.toString()
                binding.num3.text = mode.heartRate.toString()
                binding.state.text = mode.resultName
                // Codes 0 to 4 map to shap_health_1 to shap_health_5 in order; any other value,
                // e.g. 5 or -1, falls back to shap_health_6.
                val res = when(mode.result) {
                    0 -> R.drawable.shap_health_1
                    1 -> R.drawable.shap_health_2
                    2 -> R.drawable.shap_health_3
                    3 -> R.drawable.shap_health_4
                    4 -> R.drawable.shap_health_5
                    else -> R.drawable.shap_health_6
                }
                // The label background and the im image always come from the same drawable, so the
                // two stay consistent for each result.
                binding.state.setBackgroundResource(res)
                binding.im.loadLocal(res)
            }
        }
    }
}
