/*
 * Holds one interest entry whose mutable choose flag defaults to false.
 */
package com.landemex.api

data class LikeListBean(
    val createTime: String,
    val deleted: Int,
    val interestId: Int,
    val interestImg: String,
    val interestName: String,
    var choose: Boolean = false,
)
