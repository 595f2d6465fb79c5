/*
 * Order record whose properties are all val, yet its goods list stays mutable, so equality can
 * change after construction.
 */
package com.landemex.api

data class MsgWlBean(
    val acceptTime: String,
    val goods: MutableList<com.landemex.api.Good>,
    val orderCode: String,
    val orderId: String,
    val state: String
)
