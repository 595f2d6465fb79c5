/*
 * Request-body block that adds nothing, so the request is sent with its body unchanged.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

internal object AllLabelApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {

    }
}
