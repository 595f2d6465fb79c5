// Stand-in for drake Net (com.drake.net), which no registry here serves: runs on every request
// just before it is sent (e.g. to add headers).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
