/*
 * Holds one read-only message record with content, reply, answer and question fields, author
 * details, answer and collection counts.
 */
package com.landemex.api

data class MsgHdBean(
    val avatar: String,
    val content: String,
    val crtTime: String,
    val description: String,
    val id: String,
    val nickName: String,
    val replyContent: String,
    val replyTime: String,
    val userId: String,
    val answer: String,
    val questionTime: String,
    val questionUserId: String,
    val answerNum: Int,
    val collectionNum: Int,
)
