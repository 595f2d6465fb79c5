package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.addTWenApi(value: String) = Post<BaseBean<Int>>("hmt/insert-bt") {
    json(HashMap<String, Any>().apply {
        // Throws NullPointerException before any request is sent when no user is stored.
        put("user_id", UserManager.get()!!.id)
        put("value", value)
        put("deviceType","0")
        put("terminal","1")
    })
}.await().data

/**
 * 获取血脂分类
 */
suspend inline fun CoroutineScope.getXZhiApi() = Post<BaseBean<List<XzTypeBean>>>("hmt/type-bio") {
}.await().data
suspend inline fun CoroutineScope.getSugApi(title:String,type:Int,result:Int) = Post<BaseBean<SuggestBean>>("hmt/get-sug"){
    json(HashMap<String,Any>().apply {
        put("title" ,title )
        // Type and result are sent as strings, not JSON numbers.
        put("type" , type.toString())
        put("result" , result.toString())
    })
}.await().data
