/*
 * Pairs a title with a mutable ArrayList of LearnNameBean entries.
 */
package com.landemex.api

data class LearnBean(
    val list: ArrayList<LearnNameBean>,
    val title: String
)
