// Stand-in for drake Net (com.drake.net), which no registry here serves: an OkHttp interceptor that
// writes each request and its response to android.util.Log when enabled.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val body = request.body
        val type = body?.contentType()
        val text = if (body != null && type?.subtype in setOf("json", "x-www-form-urlencoded")) {
            Buffer().also { body.writeTo(it) }.readUtf8()
        } else {
            type?.toString() ?: ""
        }
        Log.d(TAG, "--> ${request.method} ${request.url} $text")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- ${request.url} failed: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(MAX_LOGGED).string()}")
        return response
    }

    private companion object {
        const val TAG = "NetLog"
        const val MAX_LOGGED = 64L * 1024
    }
}
