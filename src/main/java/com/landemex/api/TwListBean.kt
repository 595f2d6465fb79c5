/*
 * Immutable record in which the type and result integer codes each sit beside a matching name
 * string.
 */
package com.landemex.api

data class TwListBean(
    val crtTime: String,
    val deleted: Int,
    val deviceType: Int,
    val id: String,
    val meaTime: String,
    val result: Int,
    val resultName: String,
    val terminal: Int,
    val type: Int,
    val typeName: String,
    val userId: String,
    val value: String
)
