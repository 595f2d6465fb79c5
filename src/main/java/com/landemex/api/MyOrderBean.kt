/*
 * Mutable pair of an Int count and an Int status, both updatable after construction.
 */
package com.landemex.api

data class MyOrderBean(
    var nums: Int,
    var status: Int
)
