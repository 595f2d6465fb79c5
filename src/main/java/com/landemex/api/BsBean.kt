/*
 * Holds one text entry with a selection flag that starts unselected; both fields can be changed in
 * place.
 */
package com.landemex.api

data class BsBean(var choose: Boolean=false,var tv:String)
