package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * 引导页标签
 */
suspend fun CoroutineScope.guidLabelApi(): ArrayList<String> =
    Post<BaseBean<ArrayList<String>>>("cms/get/page/contentTag") {
        json(
            "tag" to "155",
            "type" to "6"
        )
    }.await().data

/**
 * dietaryId goes in the query string; the POST body is empty.
 */
suspend fun CoroutineScope.guidInfoApi(dietaryId: Int): GuidBigBean =
    Post<BaseBean<GuidBigBean>>("app/dietaryGuid/oneDietaryGuid?dietaryId=${dietaryId}") {
    }.await().data

suspend fun CoroutineScope.sendNewsComment(contentId: String, content: String): PlBean =
    Post<BaseBean<PlBean>>("app/comment/add/comment") {
        json(HashMap<String, Any?>().apply {
            // Throws NullPointerException when no user is logged in, so call this only after
            // login.
            this["userId"] = UserManager.get()!!.id
            this["contentId"] = contentId
            this["content"] = content
        })
    }.await().data
