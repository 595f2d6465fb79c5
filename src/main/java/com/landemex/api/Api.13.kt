package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

// Suspend request helpers that query question details, answers to a question,
// and write a new answer. They build their request bodies, send them through
// Post, and return the data field of the response.

suspend fun CoroutineScope.questionInfo(questionId: String) =
    Post<BaseBean<QuestionInfoBean?>>("app/question/get/question/detail") {
        // The !! throws NullPointerException when UserManager.get() returns null, so call this
        // only while a user is set.
        json(
            hashMapOf(
                "questionId" to questionId,
                "userId" to UserManager.get()!!.id
            )
        )
    }.await().data

/**
 * Pages hold a fixed ten answers, with pageNum and pageSize sent as strings nested under "domain";
 * unlike the other two requests, no userId is sent.
 */
suspend fun CoroutineScope.questionAnsInfo(page: Int, questionId: String) =
    Post<BaseBean<List<AnsInfoBean>?>>("app/question/select/answer/by/id") {
        json(
            hashMapOf(
                "domain" to hashMapOf(
                    "pageNum" to page.toString(),
                    "pageSize" to "10"
                ),
                "questionId" to questionId,
            )
        )
    }.await().data

suspend fun CoroutineScope.writeAnsInfo(
    content: String,
    questionId: String,
) =
    Post<BaseBean<WriteBean?>>("app/question/write/answer") {
        // This also throws when UserManager.get() returns null.
        json(
            hashMapOf(
                "content" to content,
                "questionId" to questionId,
                "userId" to UserManager.get()!!.id,
            )
        )
    }.await().data
