/*
 * Immutable value record holding a person's profile strings and integer codes, plus two nullable
 * lists of ChronicDisease, compared by value.
 */
package com.landemex.api

/**
 * A null disease list and an empty list are distinct values, so readers must check for null before
 * iterating.
 */
data class FamilyBean(
    val avatar: String,
    val chronicDisease: List<ChronicDisease>?,
    val fid: String,
    val id: String,
    val nickname: String,
    val normalDisease: List<ChronicDisease>?,
    val phyId: String,
    val relationshipType: Int,
    val relationshipTypeName: String,
    val phone: String,
    val sex: Int,
    val specialName: String,
    val specialType: Int,
    val phyName:String
)
