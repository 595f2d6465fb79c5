/*
 * Immutable record of one measurement: integer high and low readings, heart rate, result code with
 * name, and timestamps.
 */
package com.landemex.api

data class XYaListBean(
    val crtTime: String,
    val deleted: Int,
    val deviceType: Int,
    val heartRate: Int,
    val high: Int,
    val id: String,
    val low: Int,
    val meaTime: String,
    val result: Int,
    val resultName: String,
    val terminal: Int,
    val userId: String
)
