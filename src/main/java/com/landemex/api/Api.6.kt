package com.landemex.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Sends an empty body and returns only the wrapper's data list.
 */
suspend fun CoroutineScope.learnTab(): ArrayList<LearnBean> =
    Post<BaseBean<ArrayList<LearnBean>>>("app/health/searchCondition") { }.await().data

suspend fun CoroutineScope.learnTwoTab() =
    Post<BaseBean<List<LearnBean>>>("app/sport/searchCondition") { }.await().data

suspend fun CoroutineScope.learnApi(page: Int, tz : String, rq : String, ty:String, jb : String) =
    Post<BaseBean<List<LearnInfoBean>>>("app/health/health/lession") {
        // Paging values go as strings nested under "domain"; the page size is fixed at 10 per
        // request.
        json(hashMapOf("domain" to hashMapOf("pageNum" to page.toString(), "pageSize" to 10.toString()), "phyId" to tz
        , "peopleId" to rq, "careId" to ty, "diseaseId" to jb))
    }.await().data
