/*
 * Immutable value holder for an id, name, picture and a list of stmName strings.
 */
package com.landemex.api

data class StmListBean(
    val id: String,
    val name: String,
    val picture: String,
    val stmName: List<String>
)
