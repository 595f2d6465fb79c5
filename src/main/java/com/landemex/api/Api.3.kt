package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loginTokenApi(): UserBean? {
    val post = Post<BaseBean<UserBean>>("acc/user/info") { }
    // Returns null when the response body carries no data.
    return post.await().data
}

/**
 * 短信验证码
 */
suspend fun CoroutineScope.sendSmsApi(phone: String, type: String): CodeBean? {
    val post = Post<BaseBean<CodeBean>>("app/sms") {
        json(hashMapOf("phone" to phone, "type" to type))
    }
    return post.await().data
}

/**
 * 绑定手机号
 */
suspend fun CoroutineScope.bindPhoneApi(phone: String, code: String): String? {
    val post = Post<BaseBean<String>>("acc/user/we-chat/bind-phone") {
        // Throws if no user is stored, so call this only after login; the stored id ties the phone
        // to that account.
        val bean = UserManager.get()!!
        json(
            hashMapOf(
                "phone" to phone,
                "code" to code,
                "id" to bean.id
            )
        )
    }
    return post.await().data
}
