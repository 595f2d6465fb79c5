package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

// Suspend request helpers for the message lists and the crowd list, which post
// to the server and return the data part of the response.

suspend fun CoroutineScope.msgHdApi(page: Int, type: String) =
    Post<BaseBean<List<MsgHdBean>>>("app/question/my/question/answer") {
        val map = HashMap<String, Any?>()
        val domain = HashMap<String, String>()
        // Paging fields sit nested under "domain" and are sent as strings, not numbers.
        domain["pageNum"] = page.toString()
        domain["pageSize"] = "10"
        map["domain"] = domain
        // Throws NullPointerException when no user is stored, so call this only after login.
        map["userId"] = UserManager.get()!!.id
        map["sign"] = type
        map["type"] = "0"
        json(map)
    }.await().data


suspend fun CoroutineScope.msgWlApi(page: Int) =
    Post<BaseBean<List<MsgWlBean>>>("ebm/order/logistics/update-info") {
        val map = HashMap<String, Any?>()
        val domain = HashMap<String, String>()
        domain["pageNum"] = page.toString()
        domain["pageSize"] = "10"
        map["domain"] = domain
        map["userId"] = UserManager.get()!!.id
        json(map)
    }.await().data


/**
 * Sends no body, so unlike the message lists it carries no user id.
 */
suspend fun CoroutineScope.crowdApi() =
    Post<BaseBean<List<CrowdBean>>>("app/people/allPeople").await().data
