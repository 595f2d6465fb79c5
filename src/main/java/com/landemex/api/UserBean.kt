/*
 * Read-only user profile record that implements Serializable, so every field type must stay
 * serializable.
 */
package com.landemex.api

import java.io.Serializable

/**
 * Only token, avatar, birthday, nickname and sex can be changed after construction, and token
 * alone may be null.
 */
data class UserBean(
    var token: String?,
    val authorization: String,
    var avatar: String,
    var birthday: String,
    val disable: Int,
    val email: String,
    val fid: String,
    val foodGoldNum: Int,
    val id: String,
    val interestIds: String,
    val isBind: Int,
    var nickname: String,
    val phone: String,
    val phyId: String,
    val phyName: String,
    val phyType: Int,
    val relationshipType: Int,
    var sex: Int,
    val specialType: Int
):Serializable
