/*
 * Request-body block with an empty body, so it adds no parameters to the request.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

internal object AllGuidApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {

    }
}
