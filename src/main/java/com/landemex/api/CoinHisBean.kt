/*
 * Immutable record holding two strings for time and detail, an id, and the ints num and type.
 */
package com.landemex.api

data class CoinHisBean(
    val crtTime: String,
    val detail: String,
    val id: String,
    val num: Int,
    val type: Int
)
