// Stand-in for drake Net (com.drake.net), which no registry here serves: the settings made inside
// NetConfig.initialize's OkHttpClient.Builder block. Each one is recorded for that builder.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setDebug(debug: Boolean): OkHttpClient.Builder =
    apply { NetConfig.options(this).debug = debug }

fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder =
    apply { NetConfig.options(this).converter = converter }

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor): OkHttpClient.Builder =
    apply { NetConfig.options(this).requestInterceptor = interceptor }

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler): OkHttpClient.Builder =
    apply { NetConfig.options(this).errorHandler = handler }

/** Only stored (NetConfig.dialogFactory): nothing in the app opens a request dialog. */
fun OkHttpClient.Builder.setDialogFactory(factory: NetDialogFactory): OkHttpClient.Builder =
    apply { NetConfig.options(this).dialogFactory = factory }
