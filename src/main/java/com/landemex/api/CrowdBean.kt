/*
 * Pairs a people id and name with a mutable selection flag, unselected by default.
 */
package com.landemex.api

data class CrowdBean constructor(
    val peopleId: Int,
    var choose: Boolean = false,
    val peopleName: String
)
