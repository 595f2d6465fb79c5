package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

// API top-level functions: disease detail lookup, WeChat binding and unbinding, and password change.
suspend fun CoroutineScope.disInfoApi(id: String): List<BzDetailBean>? {
    // Returns only the response's data field, which may be null; the rest of the BaseBean is
    // discarded.
    return Post<BaseBean<List<BzDetailBean>>>("app/disease/get/detail"){
        json(hashMapOf("id" to id))
    }.await().data
}
//bind-wechat
suspend fun CoroutineScope.bindWechat(account: String): BaseBean<String?> {
    return Post<BaseBean<String?>>("acc/user/bind-wechat"){
        // Throws NullPointerException when UserManager holds no user, so call only after login.
        json(hashMapOf("id" to UserManager.get()!!.id, "account" to account))
    }.await()
}
//移除绑定
suspend fun CoroutineScope.unBindWechat(): BaseBean<String?> {
    return Post<BaseBean<String?>>("acc/user/remove-bind-wechat"){

    }.await()
}

// 修改密码
suspend fun CoroutineScope.upPass(password: String, newPassword: String): BaseBean<String?> {
    return Post<BaseBean<String?>>("acc/user/password/reset-by-old"){
        // Same rule: needs a logged-in user, or the !! throws before sending.
        json(hashMapOf("password" to password, "newPassword" to newPassword, "userId" to UserManager.get()!!.id))
    }.await()
}
