/*
 * Request-body block with an empty invoke, so it adds no parameters.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

internal object HotSearchApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {

    }
}
