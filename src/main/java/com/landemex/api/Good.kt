/*
 * Immutable record of a product's image URL, name and id, with integer quantity and price.
 */
package com.landemex.api

data class Good(
    val imageUrl: String,
    val name: String,
    val productId: String,
    val productNum: Int,
    val productPrice: Int
)
