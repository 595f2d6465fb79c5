/*
 * Immutable record of one measurement with oxygen and heart rate as doubles, plus result code and
 * timestamps.
 */
package com.landemex.api

data class XYangListBean(
    val crtTime: String,
    val deleted: Int,
    val deviceType: String,
    val heartRate: Double,
    val id: String,
    val meaTime: String,
    val oxygen: Double,
    val result: Int,
    val resultName: String,
    val terminal: Int,
    val userId: String
)
