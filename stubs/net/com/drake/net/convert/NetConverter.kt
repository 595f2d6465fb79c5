// Stand-in for drake Net (com.drake.net), which no registry here serves: turns an OkHttp response
// into the type a request asked for.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {

    /** [succeed] is the full (generic) type the request asked for, e.g. BaseBean<List<X>>. */
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /**
         * Handles only String (the body text) and Response (the response itself); for any other
         * type it throws ConvertException without touching the body.
         */
        @JvmField
        val DEFAULT_2: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
                String::class.java -> response.body?.string() as R?
                Response::class.java -> response as R
                else -> throw ConvertException(response, "No converter for $succeed")
            }
        }
    }
}
