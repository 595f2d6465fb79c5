// Stand-in for drake Net (com.drake.net), which no registry here serves: the response could not be
// turned into the requested type.
package com.drake.net.exception

import okhttp3.Response

open class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : HttpResponseException(response, message, cause)
