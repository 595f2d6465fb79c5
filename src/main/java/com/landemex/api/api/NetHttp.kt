/*
 * Configures the Net library once with a base host, timeouts, a converter, a per-request hook and
 * an error hook, so later requests share them. InitNet calls this with a token header and a
 * handler that logs out on code 400.
 */
package com.landemex.api.api

import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.tooltip.dialog.BubbleDialog
import java.util.concurrent.TimeUnit

/**
 * 实现了Request的配置
 */
object NetHttp {

    /*
    * host:	    接口域名
    * connectTime: 接口连接超时时间
    * block ：   请求拦截器,可以对requestLayout进行再次配置
    * error ：   请求错误（网络连接异常,http状态码,接口返回异常的统一处理
    * */
    fun init(
        context: Context,
        host: String,
        converter: NetConverter,
        connectTime: Long = 5000L,
        block: (BaseRequest) -> Unit,
        error: (NetResponseException) -> Unit,
    ) {
        NetConfig.initialize(host, context) {
            // connectTime is in milliseconds (default 5000, i.e. 5 s), while reads and writes each
            // allow 2 minutes.
            connectTimeout(connectTime, TimeUnit.MILLISECONDS)       //连接超时时间
            readTimeout(2, TimeUnit.MINUTES)          //读取超时时间
            writeTimeout(2, TimeUnit.MINUTES)        //写入超时时间
            setDebug(true)
            // Requests that show a loading dialog get a BubbleDialog with an empty message, built
            // on the context given to init.
            setDialogFactory { _ ->
                BubbleDialog(context, "")
            }
            setConverter(converter)                                        //数据转换器（Gson解析、接口错误处理）
            setRequestInterceptor(object : RequestInterceptor {        //请求拦截器,可以对requestLayout进行配置
                override fun interceptor(request: BaseRequest) {
                    // block runs on every request before it is sent, e.g. to set the Authorization
                    // header.
                    block.invoke(request)
                }
            })
            setErrorHandler(object : NetErrorHandler {                  //请求错误(网络连接异常,http状态码,接口返回异常）的统一处理
                override fun onError(e: Throwable) {
                    // Only NetResponseException, which JsonHttpConverter throws for a rejected
                    // inner code, reaches error. Other failures keep the library's default
                    // handling.
                    if (e is NetResponseException) {
                        error.invoke(e)
                    } else {
                        super.onError(e)
                    }
                }
            })
            addInterceptor(LogRecordInterceptor(true))    //日志拦截器
        }
    }

}
