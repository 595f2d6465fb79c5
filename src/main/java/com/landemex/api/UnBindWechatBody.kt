/*
 * Body hook that writes JSON whose "userId" is the id from UserManager.get().
 */
package com.landemex.api

import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager

object UnBindWechatBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // UserManager.get() must be non-null here; !! throws NullPointerException otherwise, so
        // nothing is sent.
        post.json(
            hashMapOf<String, Any?>(
                "userId" to UserManager.get()!!.id,
            )
        )
    }
}
