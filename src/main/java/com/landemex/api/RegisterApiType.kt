/*
 * Captures BaseBean<UserBean>, the same runtime type as LoginTokenApiType.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class RegisterApiType : TypeToken<BaseBean<UserBean>>()
