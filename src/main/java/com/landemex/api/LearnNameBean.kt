/*
 * Holds an id and name plus a mutable choose flag.
 */
package com.landemex.api

data class LearnNameBean(
    val id: String,
    val name: String,
    var choose: Boolean = false,
)
