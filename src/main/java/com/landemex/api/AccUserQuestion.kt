/*
 * Immutable record of a user's question: its text, picture, author, creation time, and answer and
 * collection counts.
 */
package com.landemex.api

data class AccUserQuestion(
    val answerNum: Int,
    val collectionNum: Int,
    val content: String,
    val crtTime: String,
    val description: String,
    val id: String,
    val picture: String,
    val userId: String
)
