package com.landemex.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setJbApi(
	id: String,
	phyId: List<String>
): List<String> =
	Post<BaseBean<List<String>>>("acc/user/update-attribute") {
		val json = HashMap<String, Any>()
		json["id"] = id
		// phyId is sent under the "disease" key.
		json["disease"] = phyId
		// Calls the request's json function; the same-named local map cannot be invoked.
		json(json)
	}.await().data

/*我的金币*/
suspend fun CoroutineScope.myGoldApi(): MyGoldBean =
	Post<BaseBean<MyGoldBean>>("acc/user/gold/record/gold/num") {
	}.await().data

suspend fun CoroutineScope.coinListApi(): List<CoinBean> =
	Post<BaseBean<List<CoinBean>>>("ebm/coupon/info") {
	}.await().data
