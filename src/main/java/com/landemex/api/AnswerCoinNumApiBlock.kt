/*
 * Sends JSON with the current user's id under "userId", and the !! throws NullPointerException
 * when UserManager.get() returns null.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager

internal object AnswerCoinNumApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        val params = HashMap<String, Any?>()
        params["userId"] = UserManager.get()!!.id
        body.json(params)
    }
}
