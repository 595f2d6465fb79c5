/*
 * Holds one entry's id, title, label, lessionDescribe, picture, url, crtTime and integer deleted
 * field.
 */
package com.landemex.api

data class LearnInfoBean(
    val crtTime: String,
    val deleted: Int,
    val id: String,
    val label: String,
    val lessionDescribe: String,
    val picture: String,
    val title: String,
    val url: String
)
