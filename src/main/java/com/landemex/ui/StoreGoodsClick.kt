/*
 * Click handler that opens WebActivity on a goods-detail web page, building the url extra from the
 * current user's id and the captured StoreBean's id.
 */
package com.landemex.ui

import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.api.StoreBean
import com.landemex.ui.web.WebActivity
import com.landemex.utils.UserManager
import com.pelsafen.extension.start

class StoreGoodsClick(val onBind: BindingViewHolder,val store:StoreBean) : Function1<View, Unit>{
    override fun invoke(it: View) {
        onBind.context.start(WebActivity::class.java){
            putExtra("url","http://203.0.113.10/#/pages_shopping/goods-detail/goods-detail?userId=${UserManager.get()!!.id}&id=${(store.id)}")

        }
    }
}
