/*
 * Sets up a BRV BindingAdapter so that XYangListBean models are shown with the item_xyang layout,
 * and fills each row from its model when the row is bound. The object is a Function2 that takes
 * the adapter as its first argument, so it can be passed wherever a BindingAdapter.(RecyclerView)
 * -> Unit setup block is expected.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.XYangListBean
import com.landemex.databinding.ItemXyangBinding
import com.pelsafen.extension.loadLocal

object XyangListSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.apply {
            //根据dataClass是否为接口注册布局
            if (XYangListBean::class.java.isInterface) {
                addInterfaceType(XYangListBean::class.java) { R.layout.item_xyang }
            } else {
                typePool[XYangListBean::class.java] = { R.layout.item_xyang }
            }

            onBind {
                val item = getModel<XYangListBean>()
                val itemBinding = getBinding<ItemXyangBinding>()
                itemBinding.apply {
                    time2.text=item.crtTime
                    // The string template turns oxygen into text whatever its declared type.
                    num2.text = "${item.oxygen}"
                    state2.text = item.resultName

                    // Result codes 0 to 4 map onto shap_health_1 to shap_health_5, and any other
                    // code maps onto shap_health_6. For example, result 3 gives shap_health_4 and
                    // result 7 gives shap_health_6.
                    val clor = when (item.result) {
                        0 -> {
                            R.drawable.shap_health_1
                        }
                        1 -> {
                            R.drawable.shap_health_2
                        }
                        2 -> {
                            R.drawable.shap_health_3
                        }
                        3 -> {
                            R.drawable.shap_health_4
                        }
                        4 -> {
                            R.drawable.shap_health_5
                        }
                        else -> {
                            R.drawable.shap_health_6
                        }
                    }
                    // The same drawable becomes both the state label's background and im2's image,
                    // so the two always show the same level.
                    state2.setBackgroundResource(clor)
                    im2.loadLocal(clor)
                }
            }

        }
    }
}
