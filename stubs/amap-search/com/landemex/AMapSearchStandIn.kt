package com.landemex

import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.JsonParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Stand-in for AMap's search service, which can't be had (the search SDK itself is served): a Robolectric
 * shadow (robolectric.properties) of the SDK's PoiSearch whose search around a point is answered by the
 * replacement server (stubs/server, under amap/; the setting amap.search.url points at it) from its
 * pharmacies. The answer goes to the listener the app set, on the main thread, with AMap's success code.
 */
@Implements(PoiSearch::class)
class AMapSearchStandIn {
    @RealObject lateinit var search: PoiSearch
    private var listener: PoiSearch.OnPoiSearchListener? = null

    @Implementation
    fun setOnPoiSearchListener(listener: PoiSearch.OnPoiSearchListener?) { this.listener = listener }

    @Implementation
    fun searchPOIAsyn() {
        val query = search.query
        val bound = search.bound
        val url = System.getProperty("amap.search.url", "http://127.0.0.1:8183/amap/") + "place/around?" + listOf(
            "keywords" to query.queryString, "latitude" to bound.center.latitude, "longitude" to bound.center.longitude,
            "radius" to bound.range, "offset" to query.pageSize,
        ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        val main = Handler(Looper.getMainLooper())
        thread {
            val pois = ArrayList<PoiItem>()
            JsonParser.parseString(URL(url).readText()).asJsonObject.getAsJsonArray("data").forEach {
                val p = it.asJsonObject
                pois += PoiItem(p["id"].asString, LatLonPoint(p["latitude"].asDouble, p["longitude"].asDouble),
                    p["name"].asString, p["address"].asString).apply { distance = p["distance"].asInt }
            }
            main.post { listener?.onPoiSearched(PoiResult.createPagedResult(query, bound, null, null, query.pageSize, 1, pois), SUCCESS) }
        }
    }

    companion object {
        /** AMap's result code of a search that succeeded. */
        const val SUCCESS = 1000
    }
}
