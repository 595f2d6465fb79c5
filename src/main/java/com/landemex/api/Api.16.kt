package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

// Top-level API functions: the search calls and the blood pressure record call, each posting
// to its endpoint and returning the data field of the response.

suspend fun CoroutineScope.mainSearchApi(keyword:String): MainSearchBean?{
    return Post<BaseBean<MainSearchBean?>>("app/search"){
        val map = HashMap<String, Any>()
        map["keyword"] = keyword
        json(map)
    }.await().data
}

suspend fun CoroutineScope.zxSearchApi(keyword: String, page: Int): ArrayList<MainNewsBean>? {
    return Post<BaseBean<ArrayList<MainNewsBean>?>>("cms/search") {
        val map = HashMap<String, Any>()
        // Paging goes nested under "domain" while the keyword stays top-level as "title".
        map["domain"] = HashMap<String, Any>().apply {
            // Sent as strings; the page size is fixed at 10.
            this["pageNum"] = page.toString()
            this["pageSize"] = "10"
        }
        map["title"] = keyword
        json(map)
    }.await().data
}

suspend fun CoroutineScope.addXyaApi(high: String, low: String, heartRate: String): Int? {
    return Post<BaseBean<Int?>>("hmt/insert-bp") {
        val map = HashMap<String, Any>()
        // The !! throws if UserManager holds no user, so call this only after login.
        val user = UserManager.get()!!
        map["user_id"] = user.id
        map["high"] = high
        map["low"] = low
        map["heartRate"] = heartRate
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data
}
