/*
 * Subclassing TypeToken keeps BaseBean<TokenBean> resolvable at runtime despite erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class LoginApiType : TypeToken<BaseBean<TokenBean>>()
