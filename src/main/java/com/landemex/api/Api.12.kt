package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

/*     更换手机号   */
suspend fun CoroutineScope.upPhone(
    phone: String,
    code: String
): BaseBean<String?> {
    return Post<BaseBean<String?>>("acc/user/phone/reset") {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        // The non-null assertion throws if no user is stored, so call this only while logged in.
        map["id"] = UserManager.get()!!.id
        json(map)
    }.await()
}

/*    取消收藏   id   string   逗号分隔*/
suspend fun CoroutineScope.logoutUser(id: String): BaseBean<List<Any>?> {
    // The ids go comma-separated in the query string, and the body stays empty.
    return Post<BaseBean<List<Any>?>>("acc/user/collection/remove?ids=$id") {

    }.await()
}

/*    所有标签   */
suspend fun CoroutineScope.allLabel(): ArrayList<AllLabelBean>? {
    return Post<BaseBean<ArrayList<AllLabelBean>?>>("app/question/select/all/label") {

    }.await().data
}

/*    题目列表    id      标签id                pageNum     第几页                   pageSize    默认十条传10   */
suspend fun CoroutineScope.questionList(page: Int, id: String): List<QuestionListBean>? {
    return Post<BaseBean<List<QuestionListBean>?>>("app/question/select/question/by/time") {
        val map = HashMap<String, Any>()
        val domain = HashMap<String, Any>()
        // Page 2 sends {"domain":{"pageNum":"2","pageSize":"10"},"labelIds":id}, with numbers as
        // strings.
        domain["pageNum"] = page.toString()
        domain["pageSize"] = "10"
        map["domain"] = domain
        map["labelIds"] = id
        json(map)
    }.await().data
}
