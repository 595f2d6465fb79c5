/*
 * Captures the parameterized type BaseBean<UserBean> at runtime by subclassing TypeToken.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class UserInfoTypeToken : TypeToken<BaseBean<UserBean>>()
