/*
 * Immutable record of seventeen int and string values with snake_case names. Data-class equality,
 * hashCode and copy cover every field, so adding or removing a field changes all three.
 */
package com.landemex.api

data class CoinBean(
    val amount: Int,
    val code: String,
    val count: Int,
    val crt_time: String,
    val enable_time: String,
    val end_time: String,
    val id: String,
    val member_level: Int,
    val min_point: Int,
    val name: String,
    val note: String,
    val per_limit: Int,
    val platform: Int,
    val receive_count: Int,
    val start_time: String,
    val type: Int,
    val use_type: Int
)
