/*
 * Holds one banner entry; every field, including sort, is mutable.
 */
package com.landemex.api

data class MainBannerBean(
    var sort: Int,
    var imageUrl: String,
    var link: String,
    var name: String,
)
