package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.stmApi(): StmBean? {
    return Post<BaseBean<StmBean?>>("cookbook/get-stm") {
    }.await().data
}

suspend fun CoroutineScope.stmListApi(stmId: String, page: Int): List<StmListBean>? {
    return Post<BaseBean<List<StmListBean>?>>("cookbook/list-stm") {
        val data = HashMap<String, Any?>()
        // Paging values are sent as strings, requesting 10 items per page.
        data["domain"] = hashMapOf("pageNum" to "$page", "pageSize" to "10")
        // Throws NullPointerException when UserManager holds no user, so call only after login.
        data["id"] = UserManager.get()!!.id
        data["stmId"] = stmId
        json(data)
    }.await().data
}

suspend fun CoroutineScope.hotSearchApi(): HotSearchBean? {
    return Post<BaseBean<HotSearchBean?>>("app/hot-search") {
    }.await().data
}
