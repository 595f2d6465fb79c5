/*
 * Body hook with an empty invoke that contributes nothing to the request.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

object ThreeInfoBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
    }
}
