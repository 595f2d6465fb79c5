/*
 * Wraps each backend endpoint in a suspend extension on CoroutineScope, so each call runs in the
 * caller's scope. Every function follows the same path: Post from the Net library starts the
 * request as a Deferred, and the builder block fills form parameters or a JSON body. await then
 * suspends until the response is parsed into a BaseBean, and most functions return only its data
 * field. Many bodies read the current user's id from UserManager.get() while the request is built,
 * so those calls need a stored user before they run. Paged lists share one shape: a nested domain
 * map whose pageNum and pageSize are usually sent as strings.
 */
package com.landemex.api

import com.drake.net.Post
import com.landemex.domain.VersionBean
import com.landemex.utils.UserManager
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Uploads the file at the given path and returns the server's full response.
suspend fun CoroutineScope.upload(path: String): BaseBean<List<String>> =
    Post<BaseBean<List<String>>>("common/oss/upload") {
        // param with a File adds it as a form field named file, so uploads go as form data rather
        // than as a JSON body like most calls below.
        param("file", File(path))
    }.await()

/**
 * Unlike the path overload, returns only the address list; data!! turns a response without data
 * into a NullPointerException at the caller.
 */
suspend fun CoroutineScope.upload(file: File): List<String> =
    Post<BaseBean<List<String>>>("common/oss/upload") {
        param("file", file)
    }.await().data!!

// Starts all uploads at once, then collects the returned addresses in order, skipping empty ones.
suspend fun CoroutineScope.upload(list: ArrayList<String>): ArrayList<String> {
    // Holds each request's Deferred in the same order as list, which is what keeps result in input
    // order.
    val jobs = ArrayList<Deferred<BaseBean<List<String>>>>()
    list.forEach {
        // Post starts each request as soon as it is created, so every upload is already in flight
        // before the first await below.
        jobs.add(
            Post<BaseBean<List<String>>>("common/oss/upload") {
                param("file", File(it))
            }
        )
    }
    val result = ArrayList<String>()
    // Awaiting in creation order means a slow first upload delays collection even if later ones
    // have finished; if any await throws, the exception leaves this function and the later results
    // are not collected.
    jobs.forEach {
        // A response with null data adds nothing, and a response with several addresses adds all
        // of them, so result can be shorter or longer than list; two paths answered with [a] and
        // null give [a].
        val data = it.await().data
        data?.let { str ->
            result.addAll(str)
        }
    }
    return result
}

//注册
suspend fun CoroutineScope.registerApi(nickname: String, phone: String, password: String, code: String) =
    Post<BaseBean<UserBean>>("acc/user/register") {
        // Returns the full response wrapper rather than only the UserBean.
        json(hashMapOf("nickname" to nickname, "phone" to phone, "password" to password, "code" to code))
    }.await()

//更新用户信息
suspend fun CoroutineScope.updateBasicAge(birthday: String, birthTime: String, id: String) =
    Post<BaseBean<Any>>("acc/user/update-basicAge") {
        json(hashMapOf("birthday" to birthday, "birthTime" to birthTime, "id" to id))
    }.await()

//忘记密码
suspend fun CoroutineScope.reSetPass(phone: String, password: String, code: String) =
    Post<BaseBean<List<String>?>>("acc/user/password/reset") {
        // Returns the full response; phone, new password and code travel as one flat JSON object.
        json(hashMapOf("phone" to phone, "password" to password, "code" to code))
    }.await()

//登录接口
suspend fun CoroutineScope.loginApi(account: String, credential: String, loginType: Int) =
    Post<BaseBean<TokenBean>>("acc/user/token") {
        // loginType is sent as text, so 2 becomes "2"; the TokenBean stays inside the returned
        // wrapper.
        json(hashMapOf("account" to account, "credential" to credential, "loginType" to loginType.toString()))
    }.await()

suspend fun CoroutineScope.loginTokenApi(): UserBean? {
    // No parameters are set, so nothing in the body identifies the user.
    val post = Post<BaseBean<UserBean>>("acc/user/info") { }
    return post.await().data
}

/**
 * 短信验证码
 */
suspend fun CoroutineScope.sendSmsApi(phone: String, type: String): CodeBean? {
    // phone and type are passed through unchanged; the CodeBean comes from data and may be null.
    val post = Post<BaseBean<CodeBean>>("app/sms") {
        json(hashMapOf("phone" to phone, "type" to type))
    }
    return post.await().data
}

/**
 * 绑定手机号
 */
suspend fun CoroutineScope.bindPhoneApi(phone: String, code: String): String? {
    val post = Post<BaseBean<String>>("acc/user/we-chat/bind-phone") {
        // Read inside the builder, so the id sent is whatever is stored when the request is built;
        // if nothing is stored, !! throws NullPointerException.
        val bean = UserManager.get()!!
        json(
            hashMapOf(
                "phone" to phone,
                "code" to code,
                "id" to bean.id
            )
        )
    }
    return post.await().data
}

// Suspend calls that POST to the backend and return the data part of the response.
suspend fun CoroutineScope.mainBannerApi(type: String) =
    Post<BaseBean<List<MainBannerBean>>>("app/banner/select/picture/message") {
        // A one-entry map: type "1" posts {"type":"1"}.
        json(HashMap<String, String>().also {
            it["type"] = type
        })
    }.await().data

/**
 * Empty builder, so the request carries no parameters.
 */
suspend fun CoroutineScope.healthRecordApi() =
    Post<BaseBean<HealthBean>>("app/healthRecords") {
    }.await().data

suspend fun CoroutineScope.mainNewsApi(page: Int, labels: String) =
    Post<BaseBean<ArrayList<MainNewsBean>>>("cms/select/all") {
        // For page 2 and labels "x", the body is
        // {"domain":{"pageNum":"2","pageSize":"20"},"labels":"x"}; this feed pages 20 items at a
        // time.
        json(HashMap<String, Any>().also {
            it["domain"] = HashMap<String, String>().also {
                it["pageNum"] = page.toString()
                it["pageSize"] = "20"
            }
            it["labels"] = labels
        })
    }.await().data

/**
 * 引导页标签
 */
suspend fun CoroutineScope.guidLabelApi(): ArrayList<String> =
    Post<BaseBean<ArrayList<String>>>("cms/get/page/contentTag") {
        // Uses the pair form of json with fixed values; the function takes no arguments, so every
        // call asks for the same tag and type.
        json(
            "tag" to "155",
            "type" to "6"
        )
    }.await().data

/**
 * dietaryId travels in the query string and the body is empty, unlike most calls here, which put
 * ids in JSON.
 */
suspend fun CoroutineScope.guidInfoApi(dietaryId: Int): GuidBigBean =
    Post<BaseBean<GuidBigBean>>("app/dietaryGuid/oneDietaryGuid?dietaryId=${dietaryId}") {
    }.await().data

suspend fun CoroutineScope.sendNewsComment(contentId: String, content: String): PlBean =
    Post<BaseBean<PlBean>>("app/comment/add/comment") {
        json(HashMap<String, Any?>().apply {
            // The commenting user's id comes from UserManager rather than from a parameter; !!
            // throws if no user is stored.
            this["userId"] = UserManager.get()!!.id
            this["contentId"] = contentId
            this["content"] = content
        })
    }.await().data

suspend fun CoroutineScope.learnTab(): ArrayList<LearnBean> =
    Post<BaseBean<ArrayList<LearnBean>>>("app/health/searchCondition") { }.await().data

suspend fun CoroutineScope.learnTwoTab() =
    Post<BaseBean<List<LearnBean>>>("app/sport/searchCondition") { }.await().data

suspend fun CoroutineScope.learnApi(page: Int, tz : String, rq : String, ty:String, jb : String) =
    Post<BaseBean<List<LearnInfoBean>>>("app/health/health/lession") {
        // The four filter strings map to keys as follows: tz to phyId, rq to peopleId, ty to
        // careId and jb to diseaseId; pageSize is 10 written as "10".
        json(hashMapOf("domain" to hashMapOf("pageNum" to page.toString(), "pageSize" to 10.toString()), "phyId" to tz
        , "peopleId" to rq, "careId" to ty, "diseaseId" to jb))
    }.await().data

// Suspend network calls on CoroutineScope that each post to an endpoint
// and return the data of the response.
suspend fun CoroutineScope.scApi(page: Int): YscBean {
    return Post<BaseBean<YscBean>>("hkg/food/food-phys/newList") {
        json(HashMap<String, Any?>().apply {
            put("domain", HashMap<String, String>().apply {
                put("pageNum", page.toString())
                // Pages here hold up to 100 entries, and typeId is always "0".
                put("pageSize", "100")
            })
            put("userId", UserManager.get()!!.id)
            put("typeId", "0")
        })
    }.await().data
}

suspend fun CoroutineScope.spApi(page: Int, id: String): List<SpFoodBean> {
    return Post<BaseBean<List<SpFoodBean>>>("cookbook/list-attribute") {
        json(HashMap<String, Any?>().apply {
            put("domain", HashMap<String, String>().apply {
                put("pageNum", page.toString())
                put("pageSize", "20")
            })
            // threeMeals is sent as the number 3, not as a string, while pageNum and pageSize are
            // strings.
            put("threeMeals", 3)
            put("id", id)
        })
    }.await().data
}

suspend fun CoroutineScope.userOrderApi(): List<MyOrderBean> {
    // No body and no page, so the whole list arrives in one response.
    return Post<BaseBean<List<MyOrderBean>>>("ebm/order/status-nums") {}.await().data
}

/**
 * 设置个人信息
 */
suspend fun CoroutineScope.setUserInfo(
    id: String, sex: String, birthday: String
): List<Any>? {
    return Post<BaseBean<List<Any>>>("acc/user/update-basic") {
        // id is passed in by the caller here rather than read from UserManager.
        json(hashMapOf("id" to id, "sex" to sex, "birthday" to birthday))
    }.await().data
}

/**
 * 体征集合
 */
suspend fun CoroutineScope.tzListApi(id: String): ArrayList<TzBean>? {
    return Post<BaseBean<ArrayList<TzBean>>>("acc/user/phy-list") {
        // Only the id is sent, so the caller chooses whose list is requested.
        json(hashMapOf("id" to id))
    }.await().data
}

/**
 * 设置体质
 */
suspend fun CoroutineScope.setTzApi(id: String, phyId: Long): List<String>? {
    return Post<BaseBean<List<String>>>("acc/user/update-attribute") {
        // phyId is a Long and so goes out as a JSON number, unlike the string ids elsewhere.
        json(hashMapOf("id" to id, "phyId" to phyId))
    }.await().data
}

suspend fun CoroutineScope.setJbApi(
	id: String,
	phyId: List<String>
): List<String> =
	Post<BaseBean<List<String>>>("acc/user/update-attribute") {
		val json = HashMap<String, Any>()
		json["id"] = id
		// Same endpoint as setTzApi, but the list is sent under disease instead of phyId, so the
		// parameter named phyId carries the disease list.
		json["disease"] = phyId
		json(json)
	}.await().data

/*我的金币*/
suspend fun CoroutineScope.myGoldApi(): MyGoldBean =
	Post<BaseBean<MyGoldBean>>("acc/user/gold/record/gold/num") {
	}.await().data

suspend fun CoroutineScope.coinListApi(): List<CoinBean> =
	Post<BaseBean<List<CoinBean>>>("ebm/coupon/info") {
	}.await().data

/**
 * No builder block is passed, so the request has no body.
 */
suspend fun CoroutineScope.newMsgApi() =
    Post<BaseBean<NewMsgBean>>("app/question/get/notice/info").await().data

suspend fun CoroutineScope.msgSysApi() =
    Post<BaseBean<List<MsgSysBean>>>("acc/user/gold/record/push").await().data

suspend fun CoroutineScope.agreeApi(id: String, type: String) =
    Post<BaseBean<List<MsgSysBean>>>("user/family/assent") {
        // id and type go as given strings; the answer is read as a list of MsgSysBean.
        json(hashMapOf("id" to id, "type" to type))
    }.await().data

// Suspend request helpers for the message lists and the crowd list, which post
// to the server and return the data part of the response.

suspend fun CoroutineScope.msgHdApi(page: Int, type: String) =
    Post<BaseBean<List<MsgHdBean>>>("app/question/my/question/answer") {
        val map = HashMap<String, Any?>()
        val domain = HashMap<String, String>()
        domain["pageNum"] = page.toString()
        domain["pageSize"] = "10"
        map["domain"] = domain
        map["userId"] = UserManager.get()!!.id
        // The caller's type argument goes under sign, while the key named type is fixed at "0".
        map["sign"] = type
        map["type"] = "0"
        json(map)
    }.await().data


suspend fun CoroutineScope.msgWlApi(page: Int) =
    Post<BaseBean<List<MsgWlBean>>>("ebm/order/logistics/update-info") {
        // Same paging as msgHdApi, 10 per page, but without sign or type.
        val map = HashMap<String, Any?>()
        val domain = HashMap<String, String>()
        domain["pageNum"] = page.toString()
        domain["pageSize"] = "10"
        map["domain"] = domain
        map["userId"] = UserManager.get()!!.id
        json(map)
    }.await().data


suspend fun CoroutineScope.crowdApi() =
    Post<BaseBean<List<CrowdBean>>>("app/people/allPeople").await().data

/*     更换手机号   */
suspend fun CoroutineScope.upPhone(
    phone: String,
    code: String
): BaseBean<String?> {
    // Returns the whole BaseBean, so the caller can inspect the response even when data is null.
    return Post<BaseBean<String?>>("acc/user/phone/reset") {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["code"] = code
        map["id"] = UserManager.get()!!.id
        json(map)
    }.await()
}

/*    取消收藏   id   string   逗号分隔*/
suspend fun CoroutineScope.logoutUser(id: String): BaseBean<List<Any>?> {
    // The ids go in the query string and the body stays empty.
    return Post<BaseBean<List<Any>?>>("acc/user/collection/remove?ids=$id") {

    }.await()
}

/*    所有标签   */
suspend fun CoroutineScope.allLabel(): ArrayList<AllLabelBean>? {
    return Post<BaseBean<ArrayList<AllLabelBean>?>>("app/question/select/all/label") {

    }.await().data
}

/*    题目列表    id      标签id                pageNum     第几页                   pageSize    默认十条传10   */
suspend fun CoroutineScope.questionList(page: Int, id: String): List<QuestionListBean>? {
    return Post<BaseBean<List<QuestionListBean>?>>("app/question/select/question/by/time") {
        val map = HashMap<String, Any>()
        val domain = HashMap<String, Any>()
        domain["pageNum"] = page.toString()
        domain["pageSize"] = "10"
        map["domain"] = domain
        // labelIds takes the single id string as given; page 1 gives domain {pageNum:"1",
        // pageSize:"10"}.
        map["labelIds"] = id
        json(map)
    }.await().data
}

// Suspend request helpers that query question details, answers to a question,
// and write a new answer. They build their request bodies, send them through
// Post, and return the data field of the response.

suspend fun CoroutineScope.questionInfo(questionId: String) =
    Post<BaseBean<QuestionInfoBean?>>("app/question/get/question/detail") {
        json(
            hashMapOf(
                "questionId" to questionId,
                "userId" to UserManager.get()!!.id
            )
        )
    }.await().data

suspend fun CoroutineScope.questionAnsInfo(page: Int, questionId: String) =
    Post<BaseBean<List<AnsInfoBean>?>>("app/question/select/answer/by/id") {
        // Unlike questionInfo, no user id is sent, only the page and the question.
        json(
            hashMapOf(
                "domain" to hashMapOf(
                    "pageNum" to page.toString(),
                    "pageSize" to "10"
                ),
                "questionId" to questionId,
            )
        )
    }.await().data

suspend fun CoroutineScope.writeAnsInfo(
    content: String,
    questionId: String,
) =
    Post<BaseBean<WriteBean?>>("app/question/write/answer") {
        // The answer is attributed to the stored user's id.
        json(
            hashMapOf(
                "content" to content,
                "questionId" to questionId,
                "userId" to UserManager.get()!!.id,
            )
        )
    }.await().data

/**
 * 健康首页Api
 */
suspend fun CoroutineScope.healthDetail(id: String): HealthInfoBean? {
    return Post<BaseBean<HealthInfoBean?>>("app/health/get/detail") {
        var map = HashMap<String, Any?>()
        map["id"] = id
        json(map)
    }.await().data
}

/**
 * 健康点赞，附带当前用户id
 */
suspend fun CoroutineScope.zanJtApi(id: String): Any? {
    return Post<BaseBean<Any?>>("app/health/press/number") {
        var map = HashMap<String, Any?>()
        map["id"] = id
        val bean = UserManager.get()!!
        // Here the liked item is id and the liker is userId.
        map["userId"] = bean.id
        json(map)
    }.await().data
}

/**
 * 点赞
 */
suspend fun CoroutineScope.zanApi(id: String): Any? {
    return Post<BaseBean<Any?>>("app/sport/like") {
        var map = HashMap<String, Any?>()
        val bean = UserManager.get()!!
        // The keys are the reverse of zanJtApi: id holds the current user's id and otherId holds
        // the liked item, so the two bodies cannot be built the same way.
        map["id"] = bean.id
        map["otherId"] = id
        json(map)
    }.await().data
}

suspend fun CoroutineScope.stmApi(): StmBean? {
    return Post<BaseBean<StmBean?>>("cookbook/get-stm") {
    }.await().data
}

suspend fun CoroutineScope.stmListApi(stmId: String, page: Int): List<StmListBean>? {
    return Post<BaseBean<List<StmListBean>?>>("cookbook/list-stm") {
        val data = HashMap<String, Any?>()
        // The page is turned into text by the template, so 3 gives "3"; id below is the user id,
        // while the item goes under stmId.
        data["domain"] = hashMapOf("pageNum" to "$page", "pageSize" to "10")
        data["id"] = UserManager.get()!!.id
        data["stmId"] = stmId
        json(data)
    }.await().data
}

suspend fun CoroutineScope.hotSearchApi(): HotSearchBean? {
    return Post<BaseBean<HotSearchBean?>>("app/hot-search") {
    }.await().data
}

// Top-level API functions: the search calls and the blood pressure record call, each posting
// to its endpoint and returning the data field of the response.

suspend fun CoroutineScope.mainSearchApi(keyword:String): MainSearchBean?{
    return Post<BaseBean<MainSearchBean?>>("app/search"){
        val map = HashMap<String, Any>()
        // The keyword is sent as is, with no paging for this combined search.
        map["keyword"] = keyword
        json(map)
    }.await().data
}

suspend fun CoroutineScope.zxSearchApi(keyword: String, page: Int): ArrayList<MainNewsBean>? {
    return Post<BaseBean<ArrayList<MainNewsBean>?>>("cms/search") {
        val map = HashMap<String, Any>()
        map["domain"] = HashMap<String, Any>().apply {
            this["pageNum"] = page.toString()
            this["pageSize"] = "10"
        }
        // The keyword goes under title, and results come 10 per page.
        map["title"] = keyword
        json(map)
    }.await().data
}

suspend fun CoroutineScope.addXyaApi(high: String, low: String, heartRate: String): Int? {
    return Post<BaseBean<Int?>>("hmt/insert-bp") {
        val map = HashMap<String, Any>()
        val user = UserManager.get()!!
        // The insert calls send the user under user_id with an underscore, while the list calls
        // below send the same id under id.
        map["user_id"] = user.id
        map["high"] = high
        map["low"] = low
        map["heartRate"] = heartRate
        // deviceType and terminal are fixed strings on every insert in this group.
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data
}

// Suspend helpers that post user-related values (oxygen, sugar and a value with its type)
// to the server and return the integer data carried in the response.
suspend fun CoroutineScope.addXYangApi(ox: Double): Int? {
    return Post<BaseBean<Int?>>("hmt/insert-sp") {
        val map = HashMap<String, Any?>()
        map["user_id"] = UserManager.get()!!.id
        // Oxygen goes out as a JSON number because ox is a Double, while the other readings are
        // strings.
        map["oxygen"] = ox
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data;
}
suspend fun CoroutineScope.addXTangApi(sugar: String, timeType: String): Int? {
    return Post<BaseBean<Int?>>("hmt/insert-bs") {
        val map = HashMap<String, Any?>()
        map["user_id"] = UserManager.get()!!.id
        // sugar and timeType are passed through as the caller's strings.
        map["sugar"] = sugar
        map["timeType"] = timeType
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data;
}

suspend fun CoroutineScope.addXZhiApi(value: String, type: String): Int? {
    return Post<BaseBean<Int?>>("hmt/insert-bio") {
        val map = HashMap<String, Any?>()
        map["user_id"] = UserManager.get()!!.id
        map["value"] = value
        map["type"] = type
        map["deviceType"] = "0"
        map["terminal"] = "1"
        json(map)
    }.await().data;
}

/**
 * Declared inline, so its body is copied into each caller and may only use members visible there;
 * the result type comes from BaseBean<Int>.data.
 */
suspend inline fun CoroutineScope.addTWenApi(value: String) = Post<BaseBean<Int>>("hmt/insert-bt") {
    json(HashMap<String, Any>().apply {
        put("user_id", UserManager.get()!!.id)
        put("value", value)
        put("deviceType","0")
        put("terminal","1")
    })
}.await().data

/**
 * 获取血脂分类
 */
suspend inline fun CoroutineScope.getXZhiApi() = Post<BaseBean<List<XzTypeBean>>>("hmt/type-bio") {
}.await().data
suspend inline fun CoroutineScope.getSugApi(title:String,type:Int,result:Int) = Post<BaseBean<SuggestBean>>("hmt/get-sug"){
    json(HashMap<String,Any>().apply {
        put("title" ,title )
        // type and result are Ints turned into text, so type 2 and result 1 post "2" and "1".
        put("type" , type.toString())
        put("result" , result.toString())
    })
}.await().data

suspend fun CoroutineScope.getXYaListApi(page: Int): List<XYaListBean>? {
    return Post<BaseBean<List<XYaListBean>?>>("hmt/list-bp") {
        val re = hashMapOf<String, Any>()
        val map: HashMap<String, Any> = hashMapOf()
        map["pageNum"] = page.toString()
        // 10.toString() is "10", so blood pressure pages hold 10 records.
        map["pageSize"] = 10.toString()
        re["domain"] = map
        re["id"] = UserManager.get()!!.id
        json(re)
    }.await().data
}

suspend fun CoroutineScope.getXYangListApi(page: Int): List<XYangListBean>? {
    return Post<BaseBean<List<XYangListBean>?>>("hmt/list-sp") {
        val re = hashMapOf<String, Any>()
        val map: HashMap<String, Any> = hashMapOf()
        map["pageNum"] = page.toString()
        map["pageSize"] = 10.toString()
        re["domain"] = map
        re["id"] = UserManager.get()!!.id
        json(re)
    }.await().data
}

suspend fun CoroutineScope.getXtListApi(page: Int): List<XTListBean>? {
    return Post<BaseBean<List<XTListBean>?>>("hmt/list-bs") {
        val re = hashMapOf<String, Any>()
        val map: HashMap<String, Any> = hashMapOf()
        map["pageNum"] = page.toString()
        // Blood sugar pages hold 20 records, twice the size of the other record lists.
        map["pageSize"] = 20.toString()
        re["domain"] = map
        re["id"] = UserManager.get()!!.id
        json(re)
    }.await().data
}

// Paged request helpers: each posts a JSON body and returns the response's data part.
suspend fun CoroutineScope.getXzListApi(page: Int): List<XzListBean>? {
    return Post<BaseBean<List<XzListBean>?>>("hmt/list-bio") {
        val hashMap = HashMap<String, Any>()
        hashMap["domain"] = HashMap<String, String>().apply {
            put("pageNum", page.toString())
            put("pageSize", "10")
        }
        hashMap["id"] = UserManager.get()!!.id
        json(hashMap)
    }.await().data
}

suspend fun CoroutineScope.getTwListApi(page: Int): List<TwListBean>? {
    return Post<BaseBean<List<TwListBean>?>>("hmt/list-bt") {
        val hashMap = HashMap<String, Any>()
        hashMap["domain"] = HashMap<String, String>().apply {
            put("pageNum", page.toString())
            put("pageSize", "10")
        }
        hashMap["id"] = UserManager.get()!!.id
        json(hashMap)
    }.await().data
}

suspend fun CoroutineScope.getLikeListApi(): List<LikeListBean>? {
    return Post<BaseBean<List<LikeListBean>?>>("app/interest/interestList") {
        val hashMap = HashMap<String, Any>()
        // Only the user id is sent, so the interest list is not paged.
        hashMap["id"] = UserManager.get()!!.id
        json(hashMap)
    }.await().data
}

//最新版本 (type 1: this app)
suspend fun CoroutineScope.versionApi(): VersionBean.DataBean =
    Post<BaseBean<VersionBean.DataBean>>("app/version") {
        json(hashMapOf("type" to "1"))
    }.await().data
