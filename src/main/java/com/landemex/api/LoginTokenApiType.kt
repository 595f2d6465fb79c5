/*
 * Captures BaseBean<UserBean> as a runtime type. RegisterApiType captures the same type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class LoginTokenApiType : TypeToken<BaseBean<UserBean>>()
