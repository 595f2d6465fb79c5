/*
 * Fills a request's JSON body with one entry, the current user's id under the key userId.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager

internal object UserOrderApiLambda : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val kv=HashMap<String,Any>()
        // The !! operator throws NullPointerException if UserManager.get() returns null, so a user
        // must be present before this runs.
        kv["userId"]=UserManager.get()!!.id
        request.json(kv)
    }
}
