/*
 * Immutable record of id, name and picture strings; it has no defaults, so callers must supply all
 * three.
 */
package com.landemex.api

data class FoodMain(
    val id: String,
    val name: String,
    val picture: String
)
