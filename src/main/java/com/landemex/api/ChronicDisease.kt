/*
 * Describes an item by its id, name and type strings, plus a mutable choose flag that starts
 * false.
 */
package com.landemex.api

data class ChronicDisease(val id:String,val name:String,val type:String,var choose:Boolean=false)
