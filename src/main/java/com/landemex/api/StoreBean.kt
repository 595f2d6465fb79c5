/*
 * Immutable record whose fields nearly all default to empty strings, zero or empty lists, so
 * callers name only the values they have.
 */
package com.landemex.api

data class StoreBean(
    val diseaseIds: String="",
    val id: String="",
    val labelArg: List<String>?= ArrayList(),
    val levelId: String="",
    val phyId: String="",
    val picture: String="",
    val sportDescribe: String="",
    val title: String="",
    val url: String="",
    val foodId: String="",
    val image:String?,
    val name: String="",
    val type: Int=0,
    val att: String="",
    val label: List<String>?= ArrayList(),
    val content: String="",
    val status: Int=0,
    val price: Double=0.0,
    val labels: List<String> = ArrayList(),
    val shopLogo: String="",
    val shopName: String=""
)
