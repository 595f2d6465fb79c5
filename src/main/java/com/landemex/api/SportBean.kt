/*
 * Holds one sport record as an immutable value; only labelArg and labelName may be null.
 */
package com.landemex.api

data class SportBean(
    val diseaseIds: List<String>,
    val id: String,
    val labelArg: List<String>?,
    val labelName: String?,
    val levelId: String,
    val phyId: String,
    val picture: String,
    val sportDescribe: String,
    val title: String,
    val url: String
)
