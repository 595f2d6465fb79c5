/*
 * Body hook that writes a JSON map with "userId" taken from UserManager.get().
 */
package com.landemex.api

import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager

object MyGoldBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // This needs a non-null UserManager.get(); otherwise !! throws NullPointerException and no
        // body is set.
        post.json(
            hashMapOf<String, Any?>(
                "userId" to UserManager.get()!!.id,
            )
        )
    }
}
