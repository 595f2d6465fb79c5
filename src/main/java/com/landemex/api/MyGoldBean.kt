/*
 * Holds three Int totals as var, so callers can update coupon, collect and gold counts in place.
 */
package com.landemex.api

data class MyGoldBean(
    var couponTotal: Int,
    var collectTotal: Int,
    var goldTotal: Int
)
