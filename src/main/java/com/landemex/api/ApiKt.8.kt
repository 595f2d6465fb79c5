package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.writeQuestionInfo(
    content: String,
    description: String,
    labelId: List<String>
) =
    Post<BaseBean<List<String>?>>("app/question/write/question") {
        // Throws NullPointerException when UserManager.get() returns null, so call only while a
        // user is stored.
        json(hashMapOf(Pair("content", content), Pair("description", description), Pair("userId", UserManager.get()!!.id),Pair("labelId",labelId)))
    }.await().data


/**
 * Posts with an empty body; the result is null when the response has no data.
 */
suspend fun CoroutineScope.threeInfo() =
    Post<BaseBean<List<SportInfoBean>?>>("app/health/get/three/msg") {

    }.await().data

suspend fun CoroutineScope.sportDetail(id:String) =
    Post<BaseBean<SportInfoBean?>>("app/sport/detail") {
        json(hashMapOf(Pair("id", id)))
    }.await().data
