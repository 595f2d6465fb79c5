package com.landemex.api.api

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

/**
 * ResponseException接口异常类
 */
class NetResponseException(
    var code: Int,
    response: Response,
    msg: String? = null,
    cause: Throwable? = null,
) : HttpResponseException(response, msg, cause)
