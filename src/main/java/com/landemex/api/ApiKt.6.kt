package com.landemex.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.crowdListApi(): CrowdListBean =
    Post<BaseBean<CrowdListBean>>("acc/user/attribute-info", null) {
    }.await().data

suspend fun CoroutineScope.upCrowdApi(
    id: String,
    type: Int
): List<String> = Post<BaseBean<List<String>>>("acc/user/update-attribute", null, fun BodyRequest.() {
    // The same id is sent as both userId and id; type goes in specialType.
    json(
        kotlin.collections.hashMapOf(
            kotlin.Pair("userId", id),
            kotlin.Pair("id", id),
            kotlin.Pair("specialType", type)
        )
    )
}).await().data

/**
 * Unlike the other calls, this one declares its unwrapped data nullable.
 */
suspend fun CoroutineScope.disList(): DisListBean? =
    Post<BaseBean<DisListBean?>>("acc/user/dis-list", null) {
    }.await().data
