package com.landemex.api

/**
 * One constitution type of acc/user/phy-list.
 */
data class TzBean(
    val id: String,
    val name: String
)
