/*
 * Holds one reading as five strings: title, value, unit, result and meaTime.
 */
package com.landemex.api

data class HealthVo(
    val meaTime: String,
    val result: String,
    val title: String,
    val unit: String,
    val value: String
)
