/*
 * Holds a food list, a type URL string and a warning list.
 */
package com.landemex.api

data class YscBean(
    val foodList: ArrayList<Food>,
    val typeTpUrl: String,
    val warnList: ArrayList<Food>
)
