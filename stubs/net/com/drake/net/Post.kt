// Stand-in for drake Net (com.drake.net), which no registry here serves: starts a POST request in
// a coroutine. The HTTP call and the conversion run on Dispatchers.IO; await() gives the result.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * POSTs to NetConfig.host + [path]; [block] fills the body. The configured NetConverter gets the
 * full generic type of [M].
 */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<M> {
    val request = BodyRequest()
    request.path = path
    request.tag = tag
    block?.invoke(request)
    return netAsync(object : TypeToken<M>() {}.type, request)
}

@PublishedApi
internal fun <M> CoroutineScope.netAsync(type: Type, request: BaseRequest): Deferred<M> {
    val setup = NetConfig.setup
    return async(Dispatchers.IO) {
        val response = setup.client.newCall(request.interceptedRequest(setup)).await()
        var result: Any? = null
        try {
            result = setup.converter.onConvert<M>(type, response)
                ?: throw ConvertException(response, "No result for $type")
            @Suppress("UNCHECKED_CAST")
            result as M
        } finally {
            if (result !== response) response.close()
        }
    }
}

private suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (cont.isActive) cont.resume(response) else response.close()
        }
    })
}
