package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * 健康首页Api
 */
suspend fun CoroutineScope.healthDetail(id: String): HealthInfoBean? {
    return Post<BaseBean<HealthInfoBean?>>("app/health/get/detail") {
        var map = HashMap<String, Any?>()
        map["id"] = id
        json(map)
    }.await().data
}

/**
 * 健康点赞，附带当前用户id
 */
suspend fun CoroutineScope.zanJtApi(id: String): Any? {
    return Post<BaseBean<Any?>>("app/health/press/number") {
        var map = HashMap<String, Any?>()
        map["id"] = id
        // Throws if no user is stored, so the request is never sent.
        val bean = UserManager.get()!!
        map["userId"] = bean.id
        json(map)
    }.await().data
}

/**
 * 点赞
 */
suspend fun CoroutineScope.zanApi(id: String): Any? {
    return Post<BaseBean<Any?>>("app/sport/like") {
        var map = HashMap<String, Any?>()
        val bean = UserManager.get()!!
        // Here "id" carries the current user's id and the liked target goes in "otherId", unlike
        // the health like call, where "id" is the target.
        map["id"] = bean.id
        map["otherId"] = id
        json(map)
    }.await().data
}
