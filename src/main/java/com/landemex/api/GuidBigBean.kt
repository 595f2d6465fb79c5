/*
 * Holds one dietary record together with its CookBean list.
 */
package com.landemex.api

/**
 * The generated copy() keeps the same cookbooks list, so changing it through one instance also
 * changes the other.
 */
data class GuidBigBean(
    val createTime: String,
    val background: String,
    val creater: String,
    val dietaryIcon: String,
    val dietaryId: Int,
    val dietaryName: String,
    val dietaryStatus: String,
    val dietaryType: String,
    val directUrl: String,
    val peopleId: Int,
    val peopleName: String,
    val performance: String,
    val cookbooks: MutableList<CookBean>,
    val twoName: String
)
