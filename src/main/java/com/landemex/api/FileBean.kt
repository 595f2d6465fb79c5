/*
 * Immutable pair of two URL strings, fullurl and url, compared by value.
 */
package com.landemex.api

data class FileBean(
    val fullurl: String,
    val url: String
)
