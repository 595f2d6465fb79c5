package com.landemex.api

import com.drake.net.Post
import com.landemex.utils.UserManager
import kotlinx.coroutines.CoroutineScope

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

                if (birthday.isNotEmpty()){
                    // birthTime is sent only when birthday is longer than 10 characters and keeps
                    // the first 10, e.g. "1990-05-12 08:30" gives "1990-05-12"; shorter values
                    // send birthday alone.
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
                // An empty id falls back to the stored user's id; with no stored user, !! throws.
                put("id",id.ifEmpty { UserManager.get()!!.id })
                put("fid",fid)
                // An empty imToken likewise falls back to the stored user's authorization.
                put("imToken",imToken.ifEmpty { UserManager.get()!!.authorization })
            }
        )
    }.await().data
}
