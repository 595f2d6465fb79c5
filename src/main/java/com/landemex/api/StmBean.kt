/*
 * Holds one immutable record whose start and end dates are kept as plain strings, with an integer
 * deleted field; no property may be null.
 */
package com.landemex.api

data class StmBean(
    val able: String,
    val content: String,
    val crtTime: String,
    val crtUser: String,
    val deleted: Int,
    val disable: String,
    val endDate: String,
    val id: String,
    val name: String,
    val startDate: String,
    val title: String,
    val tpurl: String,
    val updTime: String
)
