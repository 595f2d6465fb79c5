/*
 * Binds a StoreBean row into an ItemStore0Binding and wires the row's click to open WebActivity.
 * The constructor's type chooses both the fields shown and the page opened. Type 5 opens a mall
 * page by id. Type 1 opens a page built from Tool.shiCaiDetail with the user id and foodId. Any
 * other type opens a page built from Tool.caiDetail with the store id. The binding is created by
 * reflection on the first bind and reused from the holder after that.
 */
package com.landemex.ui

import android.util.Log
import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.api.StoreBean
import com.landemex.databinding.ItemStore0Binding
import com.landemex.ui.web.WebActivity
import com.landemex.utils.Tool
import com.landemex.utils.UserManager
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.start

class StoreItem0Binder(val type: Int) : Function1<BindingViewHolder, Unit>{
    override fun invoke(holder: BindingViewHolder) {
        val storeBean=holder.model as StoreBean
        // Bind the item view once and cache the binding on the holder
        val itemStore0Binding=if (holder.viewBinding as ItemStore0Binding? ==null) (ItemStore0Binding::class.java.getMethod("bind", View::class.java).invoke(null,holder.itemView) as ItemStore0Binding).also { holder.viewBinding = it } else  holder.viewBinding as ItemStore0Binding
        itemStore0Binding.item0.onClick {
            Log.e("Orlen", "\u70b9\u51fb\u70b9\u51fb$type")
            // The click lambda reads holder.model again when tapped, so the extras follow the
            // model the holder has at that moment, not the storeBean captured at bind time.
            if (type==5){
                holder.context.start(WebActivity::class.java) {
                    putExtra("title", (holder.model as StoreBean).name)
                    putExtra("type", type)
                    val id=(holder.model as StoreBean).id
                    putExtra("id", id)
                    putExtra("url","http://203.0.113.10/#/pages/shopping/shopping?userId=${UserManager.get()!!.id}"+"#/pages/shop/mall/index?mallId="+id)


                }
            }else {
                holder.context.start(WebActivity::class.java) {
                    putExtra("title", (holder.model as StoreBean).name)
                    putExtra("type", type)
                    // For type 1 the id extra and the url use foodId, so a foodId of 7 gives a url
                    // ending in id=7&type=1. Other types use id.
                    val id=if (this@StoreItem0Binder.type==1)(holder.model as StoreBean).foodId else (holder.model as StoreBean).id
                    putExtra("id", id)
                    if (this@StoreItem0Binder.type==1){
                        putExtra("url",
                            Tool.shiCaiDetail +"${"userId=${UserManager.get()!!.id}"}"+"&"+ "${"id=${id}&type=1"}")
                    }else{
                        putExtra("url",
                            Tool.caiDetail+"${"id=${id}"}")
                    }


                }

            }

        }
        // Types 1 and 2 show name, and other types show shopName. The image is image for type 1,
        // picture for type 2 and shopLogo otherwise.
        itemStore0Binding.tvName.text=if (type==1 || type==2)pk((holder.model as StoreBean).name) else pk((holder.model as StoreBean).shopName)
        itemStore0Binding.im.load(if (type==1) {
            pk((holder.model as StoreBean).image)
        }else if (type==2){
            pk((holder.model as StoreBean).picture)
        } else{
            pk((holder.model as StoreBean).shopLogo)
        })
    }

}
