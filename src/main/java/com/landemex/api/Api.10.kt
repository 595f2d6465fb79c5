package com.landemex.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Yields only the wrapper's data field.
 */
suspend fun CoroutineScope.newMsgApi() =
    Post<BaseBean<NewMsgBean>>("app/question/get/notice/info").await().data

suspend fun CoroutineScope.msgSysApi() =
    Post<BaseBean<List<MsgSysBean>>>("acc/user/gold/record/push").await().data

suspend fun CoroutineScope.agreeApi(id: String, type: String) =
    Post<BaseBean<List<MsgSysBean>>>("user/family/assent") {
        // Sent as a JSON body rather than form parameters.
        json(hashMapOf("id" to id, "type" to type))
    }.await().data
