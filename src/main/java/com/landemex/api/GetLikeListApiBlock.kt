/*
 * Request-body block with an empty invoke, so it adds no request parameters.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

internal object GetLikeListApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
    }
}
