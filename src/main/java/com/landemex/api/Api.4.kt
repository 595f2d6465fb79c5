package com.landemex.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Suspend calls that POST to the backend and return the data part of the response.
suspend fun CoroutineScope.mainBannerApi(type: String) =
    Post<BaseBean<List<MainBannerBean>>>("app/banner/select/picture/message") {
        json(HashMap<String, String>().also {
            it["type"] = type
        })
    }.await().data

/**
 * No request parameters are added.
 */
suspend fun CoroutineScope.healthRecordApi() =
    Post<BaseBean<HealthBean>>("app/healthRecords") {
    }.await().data

suspend fun CoroutineScope.mainNewsApi(page: Int, labels: String) =
    Post<BaseBean<ArrayList<MainNewsBean>>>("cms/select/all") {
        json(HashMap<String, Any>().also {
            // Paging sits in a nested "domain" object with values sent as strings, so page 2 with
            // a fixed size of 20 becomes "2" and "20".
            it["domain"] = HashMap<String, String>().also {
                it["pageNum"] = page.toString()
                it["pageSize"] = "20"
            }
            it["labels"] = labels
        })
    }.await().data
