/*
 * Label record with a contact count. The mutable `choose` flag tracks selection and starts
 * unselected.
 */
package com.landemex.api

data class AllLabelBean(
    val contactNum: Int,
    val crtTime: String,
    val deleted: Int,
    val id: String,
    val label: String,
    val updTime: String,
    var choose: Boolean = false
)
