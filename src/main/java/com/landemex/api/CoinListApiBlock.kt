/*
 * Request-body block with an empty invoke, so it adds no parameters at all.
 */
package com.landemex.api

import com.drake.net.request.BodyRequest

internal object CoinListApiBlock : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {}
}
