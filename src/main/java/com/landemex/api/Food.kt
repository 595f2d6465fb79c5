/*
 * Every property has a default, so Food() builds an item with empty strings, zero numbers and an
 * empty list.
 */
package com.landemex.api

data class Food(
    val foodId: String = "",
    val image: String = "",
    val linkProductId: String = "",
    val name: String = "",
    val phyName: String = "",
    val type: Int = 0,
    val unit: String = "",
    val diseaseNameList:List<String> = ArrayList(),
    val weight:Double = 0.0
)
