/*
 * Request-body block that adds nothing, so the request body stays as it was.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

internal object CrowdApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
    }
}
