package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

// Exchanges gold coins for a coupon
suspend fun CoroutineScope.coinChangeApi(count: String, couponId: String): MyGoldBean? {
    val postApi =
        Post<BaseBean<MyGoldBean>>("ebm/coupon/get") {
            val map: MutableMap<String, Any?> = HashMap()
            // Throws NullPointerException when no user is stored, so call only after login.
            map["id"] = UserManager.get()!!.id
            map["count"] = count
            map["couponId"] = couponId
            json(map)
        }
    // Null when the response has no data.
    return postApi.await().data

}

// Gold coin record list, ten entries per page
suspend fun CoroutineScope.coinHisApi(page: Int): List<CoinHisBean>? {
    val postApi =
        Post<BaseBean<List<CoinHisBean>>>("acc/user/gold/record/list") {
            val map = HashMap<String, Any?>()
            val domain = HashMap<String, String>()
            domain["pageNum"] = page.toString()
            domain["pageSize"] = "10"
            // Paging values are sent as strings nested under "domain", while userId stays top
            // level.
            map["domain"] = domain
            map["userId"] = UserManager.get()!!.id
            json(map)
        }
    return postApi.await().data

}


/**
 * Checks whether the current user has collected the item with this id and type.
 */
suspend fun CoroutineScope.isStoreApi(id: String, type: String): IsScBean? {
    val postApi =
        Post<BaseBean<IsScBean>>("acc/user/collection/check") {
            val map: MutableMap<String, Any?> = HashMap()
            map["userId"] = UserManager.get()!!.id
            map["id"] = id
            map["type"] = type
            json(map)
        }
    return postApi.await().data

}
