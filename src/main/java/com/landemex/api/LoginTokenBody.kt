/*
 * Body hook that writes a one-entry JSON map into the request through json().
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

object LoginTokenBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // The map holds only the "userId" key, set to a fixed literal rather than a lookup.
        post.json(
            hashMapOf<String, Any?>(
                "userId" to "",
            )
        )
    }
}
