package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

// Paged request helpers: each posts a JSON body and returns the response's data part.
suspend fun CoroutineScope.getXzListApi(page: Int): List<XzListBean>? {
    // Returns null when the response has no data part.
    return Post<BaseBean<List<XzListBean>?>>("hmt/list-bio") {
        val hashMap = HashMap<String, Any>()
        hashMap["domain"] = HashMap<String, String>().apply {
            // Paging values are sent as strings inside the nested "domain" object, ten items per
            // page.
            put("pageNum", page.toString())
            put("pageSize", "10")
        }
        // Throws NullPointerException when UserManager holds no user, so call only after login.
        hashMap["id"] = UserManager.get()!!.id
        json(hashMap)
    }.await().data
}

suspend fun CoroutineScope.getTwListApi(page: Int): List<TwListBean>? {
    return Post<BaseBean<List<TwListBean>?>>("hmt/list-bt") {
        val hashMap = HashMap<String, Any>()
        hashMap["domain"] = HashMap<String, String>().apply {
            put("pageNum", page.toString())
            put("pageSize", "10")
        }
        hashMap["id"] = UserManager.get()!!.id
        json(hashMap)
    }.await().data
}

suspend fun CoroutineScope.getLikeListApi(): List<LikeListBean>? {
    return Post<BaseBean<List<LikeListBean>?>>("app/interest/interestList") {
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = UserManager.get()!!.id
        json(hashMap)
    }.await().data
}
