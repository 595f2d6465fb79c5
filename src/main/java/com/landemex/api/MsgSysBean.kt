/*
 * Immutable record of one system message: title, content, push time, family id and two Int codes.
 */
package com.landemex.api

data class MsgSysBean(
    val msgContent: String,
    val familyId: String,
    val pushTime: String,
    val familyStatus: Int,
    val id: String,
    val msgTitle: String,
    val type: Int
)
