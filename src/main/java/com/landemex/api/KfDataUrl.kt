/*
 * Holds image and service strings, each with a default so either may be omitted.
 */
package com.landemex.api

data class KfDataUrl(
    val image: String = "",
    val service: String = ""
)
