package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

// Suspend network calls on CoroutineScope that each post to an endpoint
// and return the data of the response.
suspend fun CoroutineScope.scApi(page: Int): YscBean {
    return Post<BaseBean<YscBean>>("hkg/food/food-phys/newList") {
        json(HashMap<String, Any?>().apply {
            put("domain", HashMap<String, String>().apply {
                // Paging sits in a nested "domain" map with numbers sent as strings; pageSize here
                // is 100, versus 20 in spApi.
                put("pageNum", page.toString())
                put("pageSize", "100")
            })
            // Throws NullPointerException when UserManager.get() returns null, so call this only
            // while a user is available.
            put("userId", UserManager.get()!!.id)
            put("typeId", "0")
        })
    }.await().data
}

suspend fun CoroutineScope.spApi(page: Int, id: String): List<SpFoodBean> {
    return Post<BaseBean<List<SpFoodBean>>>("cookbook/list-attribute") {
        json(HashMap<String, Any?>().apply {
            put("domain", HashMap<String, String>().apply {
                put("pageNum", page.toString())
                put("pageSize", "20")
            })
            put("threeMeals", 3)
            put("id", id)
        })
    }.await().data
}

suspend fun CoroutineScope.userOrderApi(): List<MyOrderBean> {
    // Sends no parameters.
    return Post<BaseBean<List<MyOrderBean>>>("ebm/order/status-nums") {}.await().data
}
