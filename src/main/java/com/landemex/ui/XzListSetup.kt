/*
 * Sets up a BRV BindingAdapter so that XzListBean models use the item_xz layout. On each bind it
 * writes the time, value, type name and result into the row. It follows the same pattern as the
 * oxygen list setup and can likewise be passed as a BindingAdapter.(RecyclerView) -> Unit block.
 */
package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.landemex.R
import com.landemex.api.XzListBean
import com.landemex.databinding.ItemXzBinding
import com.pelsafen.extension.loadLocal

object XzListSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.apply {
            //根据dataClass是否为接口注册布局
            if (XzListBean::class.java.isInterface) {
                addInterfaceType(XzListBean::class.java) { R.layout.item_xz }
            } else {
                typePool[XzListBean::class.java] = { R.layout.item_xz }
            }

            onBind {
                val item = getModel<XzListBean>()
                val itemBinding = getBinding<ItemXzBinding>()
                itemBinding.apply {

                    time4.text=item.crtTime

                    // value and typeName are assigned without conversion, so they must already be
                    // CharSequence values.
                    num4.text=item.value
                    num44.text=item.typeName

                    state4.text = item.resultName

                    // result 0 selects shap_health_1, and each step up to 4 selects the next
                    // drawable. For example, result 1 gives shap_health_2. Anything outside 0 to
                    // 4, including negatives, falls to shap_health_6.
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
                    // The background and the icon share the chosen drawable, so changing the
                    // mapping above changes both.
                    state4.setBackgroundResource(clor)
                    im4.loadLocal(clor)
                }
            }

        }
    }
}
