package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the response arrives and returns only its data field.
 */
suspend fun CoroutineScope.addFamilyApi(
    url: String,
    gender: String,
    nickname: String,
    relation: String,
    birthday: String,
    phone: String,
    id: String
) = Post<BaseBean<List<String>>>("acc/user/add-family") {
    json(
        mapOf(
            "url" to url,
            "gender" to gender,
            "nickname" to nickname,
            "relation" to relation,
            "birthday" to birthday,
            "phone" to phone,
            "id" to id
        )
    )
}.await().data

suspend fun CoroutineScope.answerCoinNumApi() =
    Post<BaseBean<String>>("acc/user/gold/record/question-answer/gains").await().data

suspend fun CoroutineScope.answerCoinApi(page: Int, sign: Int) =
    Post<BaseBean<List<QuestionCoinBean>>>("app/question/my/question/answer") {
        // Throws NullPointerException when no user is stored, so this call needs a logged-in user;
        // the request is never sent otherwise.
        val bean = UserManager.get()!!
        // Page number and size are sent as strings, with a fixed page size of 10.
        json(
            mapOf(
                "userId" to bean.id,
                "domain" to mutableMapOf(
                    "pageNum" to page.toString(),
                    "pageSize" to "10",
                ),
                "type" to "1",
                "sign" to sign.toString()
            )
        )
    }.await().data
