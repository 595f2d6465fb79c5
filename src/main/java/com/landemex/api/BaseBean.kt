package com.landemex.api

/**
 * The server's wrapper: code 0 is success, msg the message the converter toasts otherwise. data is
 * plain T so functions can return it as non-null; callers that expect none ask for BaseBean<X?>.
 */
data class BaseBean<T>(
    val code: Int,
    val msg: String?,
    val data: T
)
