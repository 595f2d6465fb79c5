/*
 * Groups GuidBigBean entries under one title and people icon.
 */
package com.landemex.api

data class GuidBigListBean(
    val list: MutableList<GuidBigBean>,
    val peopleIcon: String,
    val title: String
)
