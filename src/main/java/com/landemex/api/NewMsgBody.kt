/*
 * Body hook that puts the id from UserManager.get() under "userId" in JSON.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager

object NewMsgBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // The !! makes a null UserManager.get() throw NullPointerException instead of sending the
        // request.
        post.json(
            hashMapOf<String, Any?>(
                "userId" to UserManager.get()!!.id,
            )
        )
    }

}
