// Stand-in for drake Net (com.drake.net), which no registry here serves: a request being built
// (URL path, headers, tag); OkHttp's Request.Builder holds the parts.
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseRequest {

    /** Relative to NetConfig's host unless it is a full http(s) URL. */
    var path: String = ""

    var tag: Any? = null

    val okHttpRequest: Request.Builder = Request.Builder()

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    protected abstract fun body(): RequestBody

    protected abstract val method: String

    internal fun buildRequest(host: String): Request {
        val url = if (path.startsWith("http://", true) || path.startsWith("https://", true)) {
            path
        } else {
            host.trimEnd('/') + "/" + path.trimStart('/')
        }
        return okHttpRequest.url(url.toHttpUrl()).method(method, body()).tag(tag).build()
    }

    internal fun interceptedRequest(setup: NetConfig.Setup): Request {
        setup.requestInterceptor?.interceptor(this)
        return buildRequest(setup.host)
    }
}
