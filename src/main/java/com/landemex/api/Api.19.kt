package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getXYaListApi(page: Int): List<XYaListBean>? {
    return Post<BaseBean<List<XYaListBean>?>>("hmt/list-bp") {
        val re = hashMapOf<String, Any>()
        val map: HashMap<String, Any> = hashMapOf()
        // Paging values go as strings nested under "domain", with the user id beside it at top
        // level.
        map["pageNum"] = page.toString()
        map["pageSize"] = 10.toString()
        re["domain"] = map
        // Throws NullPointerException before any request if UserManager.get() returns null, so
        // callers need a current user.
        re["id"] = UserManager.get()!!.id
        json(re)
    }.await().data
}

suspend fun CoroutineScope.getXYangListApi(page: Int): List<XYangListBean>? {
    return Post<BaseBean<List<XYangListBean>?>>("hmt/list-sp") {
        val re = hashMapOf<String, Any>()
        val map: HashMap<String, Any> = hashMapOf()
        map["pageNum"] = page.toString()
        map["pageSize"] = 10.toString()
        re["domain"] = map
        re["id"] = UserManager.get()!!.id
        json(re)
    }.await().data
}

suspend fun CoroutineScope.getXtListApi(page: Int): List<XTListBean>? {
    return Post<BaseBean<List<XTListBean>?>>("hmt/list-bs") {
        val re = hashMapOf<String, Any>()
        val map: HashMap<String, Any> = hashMapOf()
        map["pageNum"] = page.toString()
        // Pages by 20, unlike the other two lists, which page by 10.
        map["pageSize"] = 20.toString()
        re["domain"] = map
        re["id"] = UserManager.get()!!.id
        json(re)
    }.await().data
}
