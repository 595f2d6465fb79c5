/*
 * Immutable record of one entry with its content id, author nickname, picture, creation time and
 * an Int deleted flag.
 */
package com.landemex.api

data class PlBean(
    val content: String,
    val contentId: String,
    val crtTime: String,
    val deleted: Int,
    val id: String,
    val nickName: String,
    val picture: String,
    val userId: String
)
