/*
 * Body hook with an empty invoke that adds no fields to the BodyRequest.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

object MainGuidBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
    }
}
