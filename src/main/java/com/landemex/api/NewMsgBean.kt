/*
 * Immutable record of three Int read flags alongside content, gold info and trace info text.
 */
package com.landemex.api

data class NewMsgBean(
    val readOrNot: Int,
    val readOrNotGold: Int,
    val readOrNotGoldHome: Int,
    val content: String,
    val goldInfo: String,
    val traceInfo: String
)
