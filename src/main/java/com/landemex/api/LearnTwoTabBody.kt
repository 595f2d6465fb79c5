/*
 * Body hook with an empty invoke that adds nothing to the BodyRequest it receives.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

object LearnTwoTabBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
    }
}
