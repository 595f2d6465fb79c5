/*
 * Holds a detailed sport record as an immutable value, with integer counters alongside string
 * creation and update fields.
 */
package com.landemex.api

/**
 * Every property is non-null, unlike SportBean, where labelArg and labelName may be null.
 */
data class SportInfoBean(
    val amount: Int,
    val crtTime: String,
    val crtUser: String,
    val deleted: Int,
    val diseaseId: String,
    val id: String,
    val label: String,
    val labelArg: List<String>,
    val likeNum: Int,
    val picture: String,
    val playNumber: Int,
    val sportDescribe: String,
    val title: String,
    val updTime: String,
    val updUser: String,
    val url: String
)
