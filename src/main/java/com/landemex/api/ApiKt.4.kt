package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * Search requests only the first page, capped at 100 results; matches beyond that are not
 * returned.
 */
suspend fun CoroutineScope.learnSearchApi(name: String) =
    Post<BaseBean<List<LearnInfoBean>>>("app/health/health/lession") {
        json(hashMapOf<String, Any?>("domain" to hashMapOf("pageNum" to "1", "pageSize" to "100")).apply {
            put("title", name)
        })
    }.await().data

suspend fun CoroutineScope.sportApi(page: Int, tz: String?, rq: String?, ll: String?, jb: String?) =
    Post<BaseBean<List<SportBean>>>("app/sport/pageList") {
        json(hashMapOf<String, Any?>(
            "domain" to hashMapOf("pageNum" to page.toString(), "pageSize" to "10")
        ).apply {
            // Null filter arguments are still put into the body as null-valued keys.
            put("phyId", tz)
            put("peopleId", rq)
            put("careId", ll)
            put("diseaseId", jb)
            // Throws NullPointerException when no user is stored, so call this only after login.
            put("userId", UserManager.get()!!.id)
        })
    }.await().data

suspend fun CoroutineScope.sportSearchApi(name: String) =
    Post<BaseBean<List<SportBean>>>("app/sport/list") {
        json(hashMapOf<String, Any?>(
            "domain" to hashMapOf("pageNum" to "1", "pageSize" to "100")
        ).apply {
            put("keyWord", name)
            put("id", UserManager.get()!!.id)
        })
    }.await().data
