/*
 * Declares suspend extension functions on CoroutineScope that each send one POST through the Net
 * library's Post, usually with a JSON body built from the arguments, then await the parsed
 * BaseBean reply. Most return only the reply's data; bindWechat, unBindWechat and upPass return
 * the whole BaseBean. Many read the signed-in user's id through UserManager.get() with !!, so a
 * user must be stored before they are called, or the !! throws a NullPointerException. Paged calls
 * put pageNum and pageSize as strings inside a nested domain map.
 */
package com.landemex.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up whichever user id is passed rather than the stored user, and returns the reply's data,
 * which may be null.
 */
suspend fun CoroutineScope.userInfoApi(
    id : String,
) : UserBean? {
    return Post<BaseBean<UserBean>>("acc/user/info") {
        json(
            hashMapOf<String,Any>().apply {
                put("userId",id)
            }
        )
    }.await().data
}
/**
 * 根据个人用户ID修改基本资料
 * @param id 用户id
 * @param nickname 用户昵称
 * @param birthday 用户出生年月日
 */
suspend fun CoroutineScope.upUserInfoApi(
    id : String,
    nickname: String,
    birthday: String,
    sex: String,
    interestIds: String,
    avatarUrl: String
) : List<String>? {
    return Post<BaseBean<List<String>>>("acc/user/update-basicAge") {
        json(
            hashMapOf<String,Any>().apply {
                put("id",id)
                put("nickname",nickname)
                put("birthday",birthday)

                // birthTime is added only when birthday is longer than ten characters, and it
                // holds the first ten: "1990-05-01 08:00:00" gives "1990-05-01". A ten-character
                // "1990-05-01" or an empty string adds no birthTime. The birthday key itself is
                // always sent unchanged.
                if (birthday.isNotEmpty()){
                    if (birthday.length > 10){
                        val lastBirthday = birthday.substring(0,10)
                        put("birthTime",lastBirthday)
                    }
                }
                put("interestIds",interestIds)
                put("sex",sex)

                put("avatarUrl",avatarUrl)
            }
        )
    }.await().data
}

/**
 * 查询该用户所有家庭列表
 * @param id 用户ID
 * @param fid 成员ID
 * @param imToken 用户Token
 */
suspend fun CoroutineScope.familyListApi(
    id : String,
    fid : String,
    imToken : String
): List<FamilyBean>? {
    return Post<BaseBean<List<FamilyBean>>>("acc/family/list") {
        json(
            hashMapOf<String,Any>().apply {
                // An empty id or imToken falls back to the stored user's id and authorization, so
                // that fallback needs a stored user.
                put("id",id.ifEmpty { UserManager.get()!!.id })
                put("fid",fid)
                put("imToken",imToken.ifEmpty { UserManager.get()!!.authorization })
            }
        )
    }.await().data
}

/**
 * All seven fields are sent exactly as given, empty strings included, and id comes from the
 * caller, not from UserManager.
 */
suspend fun CoroutineScope.addFamilyApi(
    url: String,
    gender: String,
    nickname: String,
    relation: String,
    birthday: String,
    phone: String,
    id: String
) = Post<BaseBean<List<String>>>("acc/user/add-family") {
    json(
        mapOf(
            "url" to url,
            "gender" to gender,
            "nickname" to nickname,
            "relation" to relation,
            "birthday" to birthday,
            "phone" to phone,
            "id" to id
        )
    )
}.await().data

/**
 * Sends no body; the gains arrive as a String in data.
 */
suspend fun CoroutineScope.answerCoinNumApi() =
    Post<BaseBean<String>>("acc/user/gold/record/question-answer/gains").await().data

suspend fun CoroutineScope.answerCoinApi(page: Int, sign: Int) =
    Post<BaseBean<List<QuestionCoinBean>>>("app/question/my/question/answer") {
        // page and sign are sent as strings, while pageSize is fixed at "10" and type at "1".
        val bean = UserManager.get()!!
        json(
            mapOf(
                "userId" to bean.id,
                "domain" to mutableMapOf(
                    "pageNum" to page.toString(),
                    "pageSize" to "10",
                ),
                "type" to "1",
                "sign" to sign.toString()
            )
        )
    }.await().data

/**
 * 主页 新闻推送
 */
suspend fun CoroutineScope.mainNewsMoreApi(
    page: Int,
    labels: String
) = Post<BaseBean<ArrayList<MainNewsBean>>>("cms/get/page/content") {
    // Pages here hold twenty items, where most other paged calls in this file use ten.
    json(
        hashMapOf(
            "domain" to hashMapOf(
                "pageNum" to page.toString(),
                "pageSize" to "20"
            ),
            "labels" to labels
        )
    )
}.await().data

/**
 * 主页 指导列表
 */
suspend fun CoroutineScope.mainGuidApi() = Post<BaseBean<ArrayList<GuidBigBean>>>("app/dietaryGuid/userDietaryGuid") {
    json(
        mapOf(
            "centerType" to 0
        )
    )
}.await().data

/**
 * 健康指导
 */
suspend fun CoroutineScope.allGuidApi() = Post<BaseBean<ArrayList<GuidBigListBean>>>("app/dietaryGuid/dietaryGuid") {
    // dietaryGuidId is put in as an explicit null next to isFirst 0; the map holds both keys.
    json(
        mapOf(
            "isFirst" to 0,
            "dietaryGuidId" to null
        )
    )
}.await().data

suspend fun CoroutineScope.learnSearchApi(name: String) =
    Post<BaseBean<List<LearnInfoBean>>>("app/health/health/lession") {
        // Searches a single page of up to 100 results, so only the first hundred matches are
        // requested. The map is typed Any? so title can be added after the map is built.
        json(hashMapOf<String, Any?>("domain" to hashMapOf("pageNum" to "1", "pageSize" to "100")).apply {
            put("title", name)
        })
    }.await().data

suspend fun CoroutineScope.sportApi(page: Int, tz: String?, rq: String?, ll: String?, jb: String?) =
    Post<BaseBean<List<SportBean>>>("app/sport/pageList") {
        // The four filters may be null, and a null one is still put into the map rather than
        // skipped, which is why the map's value type is Any?.
        json(hashMapOf<String, Any?>(
            "domain" to hashMapOf("pageNum" to page.toString(), "pageSize" to "10")
        ).apply {
            put("phyId", tz)
            put("peopleId", rq)
            put("careId", ll)
            put("diseaseId", jb)
            put("userId", UserManager.get()!!.id)
        })
    }.await().data

suspend fun CoroutineScope.sportSearchApi(name: String) =
    Post<BaseBean<List<SportBean>>>("app/sport/list") {
        json(hashMapOf<String, Any?>(
            "domain" to hashMapOf("pageNum" to "1", "pageSize" to "100")
        ).apply {
            // The user key here is id, where sportApi uses userId; it asks for one page of up to
            // 100 results.
            put("keyWord", name)
            put("id", UserManager.get()!!.id)
        })
    }.await().data

// Exchanges gold coins for a coupon
suspend fun CoroutineScope.coinChangeApi(count: String, couponId: String): MyGoldBean? {
    val postApi =
        Post<BaseBean<MyGoldBean>>("ebm/coupon/get") {
            val map: MutableMap<String, Any?> = HashMap()
            map["id"] = UserManager.get()!!.id
            map["count"] = count
            map["couponId"] = couponId
            json(map)
        }
    return postApi.await().data

}

// Gold coin record list, ten entries per page
suspend fun CoroutineScope.coinHisApi(page: Int): List<CoinHisBean>? {
    val postApi =
        Post<BaseBean<List<CoinHisBean>>>("acc/user/gold/record/list") {
            // For example, page 2 sends domain with pageNum "2" and pageSize "10", next to the
            // stored user's id.
            val map = HashMap<String, Any?>()
            val domain = HashMap<String, String>()
            domain["pageNum"] = page.toString()
            domain["pageSize"] = "10"
            map["domain"] = domain
            map["userId"] = UserManager.get()!!.id
            json(map)
        }
    return postApi.await().data

}


/**
 * Sends the item id and type along with the stored user's id to the collection check endpoint and
 * returns the parsed IsScBean.
 */
suspend fun CoroutineScope.isStoreApi(id: String, type: String): IsScBean? {
    val postApi =
        Post<BaseBean<IsScBean>>("acc/user/collection/check") {
            val map: MutableMap<String, Any?> = HashMap()
            map["userId"] = UserManager.get()!!.id
            map["id"] = id
            map["type"] = type
            json(map)
        }
    return postApi.await().data

}

/**
 * The block is empty, so no body is set, and the declared return type is a non-null CrowdListBean.
 */
suspend fun CoroutineScope.crowdListApi(): CrowdListBean =
    Post<BaseBean<CrowdListBean>>("acc/user/attribute-info", null) {
    }.await().data

suspend fun CoroutineScope.upCrowdApi(
    id: String,
    type: Int
): List<String> = Post<BaseBean<List<String>>>("acc/user/update-attribute", null, fun BodyRequest.() {
    // The same id goes out under both userId and id, and type is sent as an Int under specialType.
    // The anonymous BodyRequest function does the same job as the lambdas elsewhere.
    json(
        kotlin.collections.hashMapOf(
            kotlin.Pair("userId", id),
            kotlin.Pair("id", id),
            kotlin.Pair("specialType", type)
        )
    )
}).await().data

suspend fun CoroutineScope.disList(): DisListBean? =
    Post<BaseBean<DisListBean?>>("acc/user/dis-list", null) {
    }.await().data

// API top-level functions: disease detail lookup, WeChat binding and unbinding, and password change.
suspend fun CoroutineScope.disInfoApi(id: String): List<BzDetailBean>? {
    return Post<BaseBean<List<BzDetailBean>>>("app/disease/get/detail"){
        json(hashMapOf("id" to id))
    }.await().data
}
//bind-wechat
suspend fun CoroutineScope.bindWechat(account: String): BaseBean<String?> {
    // Returns the whole BaseBean rather than its data, leaving the reply for the caller to
    // inspect.
    return Post<BaseBean<String?>>("acc/user/bind-wechat"){
        json(hashMapOf("id" to UserManager.get()!!.id, "account" to account))
    }.await()
}
//移除绑定
suspend fun CoroutineScope.unBindWechat(): BaseBean<String?> {
    // Sends no body and no user id, unlike bindWechat, and also returns the whole BaseBean.
    return Post<BaseBean<String?>>("acc/user/remove-bind-wechat"){

    }.await()
}

// 修改密码
suspend fun CoroutineScope.upPass(password: String, newPassword: String): BaseBean<String?> {
    return Post<BaseBean<String?>>("acc/user/password/reset-by-old"){
        // Both passwords are sent as given with the stored user's id, and nothing here compares or
        // checks them first.
        json(hashMapOf("password" to password, "newPassword" to newPassword, "userId" to UserManager.get()!!.id))
    }.await()
}

suspend fun CoroutineScope.writeQuestionInfo(
    content: String,
    description: String,
    labelId: List<String>
) =
    Post<BaseBean<List<String>?>>("app/question/write/question") {
        // labelId is put in as a List, not as a joined string, while the other three values are
        // strings.
        json(hashMapOf(Pair("content", content), Pair("description", description), Pair("userId", UserManager.get()!!.id),Pair("labelId",labelId)))
    }.await().data


/**
 * Sends no body; data is a nullable list of SportInfoBean.
 */
suspend fun CoroutineScope.threeInfo() =
    Post<BaseBean<List<SportInfoBean>?>>("app/health/get/three/msg") {

    }.await().data

suspend fun CoroutineScope.sportDetail(id:String) =
    Post<BaseBean<SportInfoBean?>>("app/sport/detail") {
        json(hashMapOf(Pair("id", id)))
    }.await().data

/**
 * Saves or removes the item with this id and type in the current user's favourites.
 */
suspend fun CoroutineScope.cancelStoreApi(id: String, type: String): List<String>? {
    val postApi =
        Post<BaseBean<List<String>>>("acc/user/collection/toggle") {
            val map: MutableMap<String, Any?> = HashMap()
            // Sends the same userId, id and type keys as isStoreApi, but to the toggle endpoint.
            map["userId"] = UserManager.get()!!.id
            map["id"] = id
            map["type"] = type
            json(map)
        }
    return postApi.await().data

}

// Favourites of one type, ten entries per page
suspend fun CoroutineScope.storeApi(type: String, page: Int): List<StoreBean>? {
    val postApi =
        Post<BaseBean<List<StoreBean>>>("acc/user/collection/list") {
            val map = HashMap<String, Any?>()
            val domain = HashMap<String, String>()
            domain["pageNum"] = page.toString()
            domain["pageSize"] = "10"
            map["domain"] = domain
            map["userId"] = UserManager.get()!!.id
            map["type"] = type
            json(map)
        }
    return postApi.await().data

}

// Favourite lectures (type 6), ten entries per page
suspend fun CoroutineScope.storeApi1(page: Int): List<StoreBean1>? {
    val postApi =
        Post<BaseBean<List<StoreBean1>>>("acc/user/collection/list") {
            val map = HashMap<String, Any?>()
            val domain = HashMap<String, String>()
            domain["pageNum"] = page.toString()
            domain["pageSize"] = "10"
            map["domain"] = domain
            map["userId"] = UserManager.get()!!.id
            // This is the same request that storeApi sends with type "6", but the data is parsed
            // into StoreBean1 instead of StoreBean.
            map["type"] = "6"
            json(map)
        }
    return postApi.await().data

}
