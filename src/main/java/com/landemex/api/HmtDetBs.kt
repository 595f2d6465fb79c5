/*
 * Holds one record of string ids and times, integer codes and a sugar value.
 */
package com.landemex.api

data class HmtDetBs(
    val crtTime: String,
    val deleted: Int,
    val deviceType: Int,
    val id: String,
    val meaTime: String,
    val result: Int,
    val resultName: String,
    val sugar: Double?,
    val terminal: Int,
    val timeType: Int,
    val userId: String
)
