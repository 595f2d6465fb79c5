/*
 * Immutable answer record with the author's nickname and avatar, content, picture, creation time
 * and a `toped` value.
 */
package com.landemex.api

data class AnsInfoBean(
    val avatar: String,
    val content: String,
    val crtTime: String,
    val id: String,
    val nickname: String,
    val picture: String,
    val toped: Int,
    val userId: String
)
