/*
 * Turns HTTP responses into objects of the requested type. The library's default converter is
 * tried first. Only when it fails is the body read as JSON, where an inner code decides between
 * Gson parsing and raising an error.
 */
package com.landemex.api.api

import android.text.TextUtils
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelsafen.utils.KToast
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 实现了NetConverter自定义Http结果转换器
 */
class JsonHttpConverter() : NetConverter {

    //声明Gson
    val gson: Gson = with(GsonBuilder()) {
        serializeNulls()  //序列化null值
        create()
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT_2.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val code = response.code
            // Statuses 200–499 are read for an inner code, 5xx becomes a ServerResponseException,
            // and anything below 200 a ConvertException.
            if (code in 200..499) { // 接口报错优先拦截
                response.body?.string()?.run {
                    try {
                        val jsonObject = JSONObject(trim())
                        val innerCode = jsonObject.getInt("code")
                        // Inner codes 0–499 other than 400 count as success. For example,
                        // {"code":0} parses silently and {"code":401,"msg":"x"} shows x, then
                        // parses. Codes 400 or 500 throw NetResponseException carrying that inner
                        // code.
                        if (innerCode in 0..499 && innerCode != 400) {
                            if (innerCode != 0) {
                                if (!TextUtils.isEmpty(jsonObject.getString("msg")))
                                    KToast.show(jsonObject.getString("msg"))
                            }
                            return parseBody<R>(succeed)
                        } else {
                            throw NetResponseException(
                                innerCode,
                                response,
                                jsonObject.getString("msg")
                            )
                        }
                    } catch (je: JSONException) {
                        // A body that is not a JSON object, or lacks code or msg, is handed
                        // straight to Gson.
                        return parseBody<R>(succeed)
                    }
                }
            } else if (code >= 500) {
                throw ServerResponseException(response, code.toString())
            } else {
                throw ConvertException(response)
            }
        }
        // Reached only when the response has no body.
        return null
    }


    /**
     * 使用Gson转换字符为对象
     * @return 转换后的对象
     */
    fun <R> String.parseBody(succeed: Type): R {
        return gson.fromJson<R>(this, succeed)
    }

}
