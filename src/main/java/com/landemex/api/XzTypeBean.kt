/*
 * Label and value pair with a mutable choose flag that starts false.
 */
package com.landemex.api

data class XzTypeBean(
    var choose:Boolean=false,
    val dictLabel: String,
    val dictValue: String
)
