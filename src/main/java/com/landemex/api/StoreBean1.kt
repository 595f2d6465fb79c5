/*
 * Immutable record of four strings, each defaulting to empty, with label as a single string.
 */
package com.landemex.api

data class StoreBean1(
    val id: String="",
    val picture: String="",
    val title: String="",
    val label: String=""
)
