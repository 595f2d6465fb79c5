package com.landemex.api

/**
 * Equality and hashCode cover every field, so two copies with the same id but a different
 * answerNum are not equal. Times stay as unparsed strings.
 */
data class QuestionCoinBean(
    val answerNum: Int,//回答数
    val avatar: String,// 头像
    val collectionNum: Int,
    val content: String,// 内容
    val crtTime: String,// 时间
    val description: String,// 描述
    val id: String,// 问题id
    val nickName: String,// 昵称
    val replyContent: String,// 回答内容
    val replyTime: String,// 回答时间
    val answer: String,
    val questionTime: String,// 发布时间
    val questionUserId: String,// 问题发布人id
    val userId: String// 提问人id
)
