/*
 * Captures BaseBean<List<Any>>, the same untyped-element type as LogoutUserApiType.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SetUserInfoType : TypeToken<BaseBean<List<Any>>>()
