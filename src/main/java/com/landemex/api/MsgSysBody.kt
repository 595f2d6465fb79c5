/*
 * Body hook that sends a JSON map whose "userId" comes from UserManager.get().
 */
package com.landemex.api

import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager

object MsgSysBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // UserManager.get() must be non-null here, or !! throws NullPointerException before json()
        // runs.
        post.json(
            hashMapOf<String, Any?>(
                "userId" to UserManager.get()!!.id,
            )
        )
    }
}
