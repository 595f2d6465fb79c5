/*
 * Request-body hook whose invoke is empty, so the BodyRequest passes through unchanged.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

object LearnTabBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
    }
}
