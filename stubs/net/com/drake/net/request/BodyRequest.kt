// Stand-in for drake Net (com.drake.net), which no registry here serves: a POST request whose body
// is JSON (json), multipart (param with a File) or empty.
package com.drake.net.request

import com.google.gson.GsonBuilder
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BodyRequest : BaseRequest() {

    override val method = "POST"

    private var json: String? = null
    private val files = ArrayList<Pair<String, File>>()

    /** The body becomes this map as a JSON object (null values are kept). */
    fun json(body: Map<String, Any?>?) {
        json = gson.toJson(body ?: emptyMap<String, Any?>())
    }

    /** The body becomes a JSON object of these pairs. */
    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    /** Adds a file part; the body is then sent as multipart/form-data. */
    fun param(name: String, value: File?) {
        if (value != null) files.add(name to value)
    }

    override fun body(): RequestBody {
        if (files.isNotEmpty()) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((name, file) in files) {
                val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
                    ?: "application/octet-stream".toMediaType()
                multipart.addFormDataPart(name, file.name, file.asRequestBody(type))
            }
            return multipart.build()
        }
        return json?.toRequestBody(JSON) ?: FormBody.Builder().build()
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val gson = GsonBuilder().serializeNulls().create()
    }
}
