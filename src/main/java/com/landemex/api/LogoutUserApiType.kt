/*
 * Captures BaseBean<List<Any>>, whose untyped elements leave their contents unchecked.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class LogoutUserApiType : TypeToken<BaseBean<List<Any>>>()
