/*
 * Immutable record of a content string with userId, nickname and avatar strings beside it.
 */
package com.landemex.api

data class WriteBean(
    val avatar: String,
    val content: String,
    val crtTime: String,
    val id: String,
    val nickname: String,
    val userId: String
)
