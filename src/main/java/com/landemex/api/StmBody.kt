/*
 * Body hook whose invoke is empty, so it leaves the BodyRequest unchanged.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

object StmBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
    }

}
