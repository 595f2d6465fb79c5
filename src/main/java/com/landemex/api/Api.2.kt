package com.landemex.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

//注册
suspend fun CoroutineScope.registerApi(nickname: String, phone: String, password: String, code: String) =
    Post<BaseBean<UserBean>>("acc/user/register") {
        // The map keys become the JSON body's field names, so renaming one changes what the server
        // receives.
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
        json(hashMapOf("phone" to phone, "password" to password, "code" to code))
    }.await()

//登录接口
suspend fun CoroutineScope.loginApi(account: String, credential: String, loginType: Int) =
    Post<BaseBean<TokenBean>>("acc/user/token") {
        // loginType is converted so every field is sent as a JSON string, e.g. "loginType":"1"
        // rather than the number 1.
        json(hashMapOf("account" to account, "credential" to credential, "loginType" to loginType.toString()))
    }.await()
