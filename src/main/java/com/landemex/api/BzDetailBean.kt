/*
 * Pairs a fixed title and content with a mutable selection flag that defaults to false.
 */
package com.landemex.api

data class BzDetailBean(val title:String,val content:String,var isChoose:Boolean=false)
