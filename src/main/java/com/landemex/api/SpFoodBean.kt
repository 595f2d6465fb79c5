package com.landemex.api

/**
 * label is a list here, unlike the single label string in QuestionListBean.
 */
data class SpFoodBean(
    val att: String,// 属性
    val id: String,// 食物id
    val label: List<String>,// 标签
    val name: String,// 名称
    val picture: String
)
