/*
 * Body hook whose invoke is empty, so calling it leaves the request untouched.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

object LogoutUserBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
    }
}
