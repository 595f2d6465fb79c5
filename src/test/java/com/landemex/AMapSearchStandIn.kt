package com.landemex

import com.amap.api.services.poisearch.PoiSearch
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in for AMap's search service, which can't be had: a Robolectric shadow (robolectric.properties)
 * of the search SDK's PoiSearch that keeps each search the app sends and answers none.
 */
@Implements(PoiSearch::class)
class AMapSearchStandIn {
    @RealObject lateinit var search: PoiSearch

    @Implementation
    fun searchPOIAsyn() { sent += search }

    companion object { val sent = mutableListOf<PoiSearch>() }
}
