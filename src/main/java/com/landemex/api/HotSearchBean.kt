/*
 * Wraps a read-only List of hotWords strings.
 */
package com.landemex.api

data class HotSearchBean(
    val hotWords: List<String>
)
