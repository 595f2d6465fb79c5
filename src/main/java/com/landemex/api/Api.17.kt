package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

// Suspend helpers that post user-related values (oxygen, sugar and a value with its type)
// to the server and return the integer data carried in the response.
suspend fun CoroutineScope.addXYangApi(ox: Double): Int? {
    // Suspends until the response arrives; the result is null whenever the response carries no
    // data.
    return Post<BaseBean<Int?>>("hmt/insert-sp") {
        val map = HashMap<String, Any?>()
        // Throws NullPointerException when UserManager.get() returns null, so call these only
        // after a user is logged in.
        map["user_id"] = UserManager.get()!!.id
        map["oxygen"] = ox
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data;
}
suspend fun CoroutineScope.addXTangApi(sugar: String, timeType: String): Int? {
    return Post<BaseBean<Int?>>("hmt/insert-bs") {
        val map = HashMap<String, Any?>()
        map["user_id"] = UserManager.get()!!.id
        // Sent exactly as the caller's string, without parsing or validation.
        map["sugar"] = sugar
        map["timeType"] = timeType
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data;
}

suspend fun CoroutineScope.addXZhiApi(value: String, type: String): Int? {
    return Post<BaseBean<Int?>>("hmt/insert-bio") {
        val map = HashMap<String, Any?>()
        map["user_id"] = UserManager.get()!!.id
        map["value"] = value
        map["type"] = type
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data;
}
