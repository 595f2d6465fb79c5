/*
 * Carries a single integer field, collected, with no default.
 */
package com.landemex.api

data class IsScBean(
    val collected: Int
)
