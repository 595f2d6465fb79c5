/*
 * Sends JSON with the current user's id under "id", and the !! throws when UserManager.get()
 * returns null.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager

internal object DisListApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        val params = HashMap<String, Any?>()
        params["id"] = UserManager.get()!!.id
        body.json(params)
    }
}
