/*
 * Groups a list of HmtDetBs entries under a single day string.
 */
package com.landemex.api

data class XTListBean(
    val day: String,
    val hmtDetBsList: List<HmtDetBs>
)
