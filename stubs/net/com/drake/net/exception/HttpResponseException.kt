// Stand-in for drake Net (com.drake.net), which no registry here serves: an error about a response
// that did arrive; it keeps that response.
package com.drake.net.exception

import okhttp3.Response

open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
