/*
 * Immutable record pairing a string value with its type code and name, result code and timestamps.
 */
package com.landemex.api

data class XzListBean(
    val crtTime: String,
    val deleted: Int,
    val deviceType: Int,
    val id: String,
    val meaTime: String,
    val result: Int,
    val resultName: String,
    val terminal: Int,
    val type: Int,
    val typeName: String,
    val userId: String,
    val value: String
)
