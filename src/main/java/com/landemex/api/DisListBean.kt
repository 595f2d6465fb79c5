/*
 * Holds chronic and normal disease lists, both non-null, unlike CrowdListBean's.
 */
package com.landemex.api

data class DisListBean(
    val chronicDisease: List<ChronicDisease>,
    val normalDisease: List<ChronicDisease>
)
