/*
 * Pairs an AccUserQuestion with the dietitian's avatar, nickname, labels and collectNum.
 */
package com.landemex.api

data class QuestionInfoBean(
    val accUserQuestion: AccUserQuestion,
    val avatar: String,// 营养师头像
    val collectNum: Int,
    val labelList: List<String>,// 营养师标签
    val nickName: String// 营养师昵称
)
