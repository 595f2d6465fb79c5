/*
 * Holds a single flag, isMe, that can be changed after construction.
 */
package com.landemex.api

data class UserUp(
    var isMe: Boolean
)
