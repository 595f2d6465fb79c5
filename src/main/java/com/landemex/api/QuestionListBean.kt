package com.landemex.api

/**
 * crtTime is a String, so sorting by it compares text, not time. Labels here are one string.
 */
data class QuestionListBean(
    val answerNum: Int,// 	回答数
    val avatar: String,// 头像
    val collectNum: Int,
    val content: String,// 问题内容
    val crtTime: String,// 发布时间
    val description: String,// 问题描述
    val id: String,// 问题id
    val label: String,// 标签
    val nickName: String,// 昵称
    val picture: String,// 营养师头像
    val userId: String// 营养师id
)
