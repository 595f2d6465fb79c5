package com.landemex.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 设置个人信息
 */
suspend fun CoroutineScope.setUserInfo(
    id: String, sex: String, birthday: String
): List<Any>? {
    // Only the response's data field is returned, and it is null when the response carries none.
    return Post<BaseBean<List<Any>>>("acc/user/update-basic") {
        json(hashMapOf("id" to id, "sex" to sex, "birthday" to birthday))
    }.await().data
}

/**
 * 体征集合
 */
suspend fun CoroutineScope.tzListApi(id: String): ArrayList<TzBean>? {
    return Post<BaseBean<ArrayList<TzBean>>>("acc/user/phy-list") {
        json(hashMapOf("id" to id))
    }.await().data
}

/**
 * 设置体质
 */
suspend fun CoroutineScope.setTzApi(id: String, phyId: Long): List<String>? {
    return Post<BaseBean<List<String>>>("acc/user/update-attribute") {
        // phyId keeps its Long type, so it goes out as a JSON number while id stays a string.
        json(hashMapOf("id" to id, "phyId" to phyId))
    }.await().data
}
