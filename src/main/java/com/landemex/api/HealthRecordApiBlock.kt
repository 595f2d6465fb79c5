/*
 * Sends a JSON body with "terminal" set to the string "1" rather than a number.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

internal object HealthRecordApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        val params = HashMap<String, Any?>()
        params["terminal"] = "1"
        body.json(params)
    }
}
