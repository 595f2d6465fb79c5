package com.landemex.api

/**
 * data of acc/user/token: the raw token sent back in the Authorization header.
 */
data class TokenBean(
    val token: String
)
