/*
 * Holds one news item, carrying labels both as a string and a list.
 */
package com.landemex.api

data class MainNewsBean(
    val id: String,
    val labels: String,
    val labelList: List<String>,
    val readNum: Int,
    val summary: String,
    val thumbnail: String,
    val title: String
)
