/*
 * Carries one record's title, description, picture, url, counters and create and update fields.
 */
package com.landemex.api

/**
 * Generated equality compares all thirteen fields, counters included.
 */
data class HealthInfoBean(
    val crtTime: String,
    val crtUser: String,
    val deleted: Int,
    val id: String,
    val label: String,
    val lessionDescribe: String,
    val picture: String,
    val playNumber: Int,
    val pressNumber: Int,
    val title: String,
    val updTime: String,
    val updUser: String,
    val url: String
)
