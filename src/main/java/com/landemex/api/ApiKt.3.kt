package com.landemex.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 主页 新闻推送
 */
suspend fun CoroutineScope.mainNewsMoreApi(
    page: Int,
    labels: String
) = Post<BaseBean<ArrayList<MainNewsBean>>>("cms/get/page/content") {
    // Paging values are sent as strings nested under "domain"; the page size is fixed at 20.
    json(
        hashMapOf(
            "domain" to hashMapOf(
                "pageNum" to page.toString(),
                "pageSize" to "20"
            ),
            "labels" to labels
        )
    )
}.await().data

/**
 * 主页 指导列表
 */
suspend fun CoroutineScope.mainGuidApi() = Post<BaseBean<ArrayList<GuidBigBean>>>("app/dietaryGuid/userDietaryGuid") {
    json(
        mapOf(
            "centerType" to 0
        )
    )
}.await().data

/**
 * 健康指导
 */
suspend fun CoroutineScope.allGuidApi() = Post<BaseBean<ArrayList<GuidBigListBean>>>("app/dietaryGuid/dietaryGuid") {
    // Both fields are constants, so callers cannot pick a guide by id here.
    json(
        mapOf(
            "isFirst" to 0,
            "dietaryGuidId" to null
        )
    )
}.await().data
