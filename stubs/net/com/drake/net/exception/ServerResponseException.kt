// Stand-in for drake Net (com.drake.net), which no registry here serves: the server answered with
// an error of its own (e.g. HTTP 5xx).
package com.drake.net.exception

import okhttp3.Response

open class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : HttpResponseException(response, message, cause)
