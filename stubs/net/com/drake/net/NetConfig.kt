// Stand-in for drake Net (com.drake.net), which no registry here serves: the global setup the
// requests read. Written from the app's callers; the HTTP work is done by OkHttp.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import java.util.Collections
import java.util.WeakHashMap
import okhttp3.OkHttpClient

object NetConfig {

    /** One complete setup; [initialize] swaps it in at once, so a request never sees a half-made one. */
    internal class Setup(
        val host: String,
        val client: OkHttpClient,
        val debug: Boolean,
        val converter: NetConverter,
        val requestInterceptor: RequestInterceptor?,
        val errorHandler: NetErrorHandler,
        val dialogFactory: NetDialogFactory?,
    )

    /** What the com.drake.net.okhttp extensions record on a builder before [initialize] publishes it. */
    internal class Options {
        var debug = false
        var converter: NetConverter = NetConverter.DEFAULT_2
        var requestInterceptor: RequestInterceptor? = null
        var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT
        var dialogFactory: NetDialogFactory? = null
    }

    private val options = Collections.synchronizedMap(WeakHashMap<OkHttpClient.Builder, Options>())

    internal fun options(builder: OkHttpClient.Builder): Options =
        synchronized(options) { options.getOrPut(builder) { Options() } }

    @Volatile
    internal var setup = Setup("", OkHttpClient(), false, NetConverter.DEFAULT_2, null, NetErrorHandler.DEFAULT, null)
        private set

    @Volatile
    var app: Context? = null
        private set

    val host: String get() = setup.host
    val okHttpClient: OkHttpClient get() = setup.client
    val debug: Boolean get() = setup.debug
    val converter: NetConverter get() = setup.converter
    val requestInterceptor: RequestInterceptor? get() = setup.requestInterceptor
    val errorHandler: NetErrorHandler get() = setup.errorHandler
    val dialogFactory: NetDialogFactory? get() = setup.dialogFactory

    /**
     * [host] is the base URL that relative request paths are appended to. May be called again; the
     * newest call replaces the whole setup (settings not made in [config] fall back to the defaults).
     */
    fun initialize(host: String, context: Context, config: OkHttpClient.Builder.() -> Unit) {
        app = context.applicationContext ?: context
        val builder = OkHttpClient.Builder()
        builder.config()
        val o = synchronized(options) { options.remove(builder) } ?: Options()
        setup = Setup(host, builder.build(), o.debug, o.converter, o.requestInterceptor, o.errorHandler, o.dialogFactory)
    }
}
