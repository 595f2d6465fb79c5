/*
 * Immutable wrapper around one suggest string, which has no default and cannot be null.
 */
package com.landemex.api

data class SuggestBean(
    val suggest: String
)
