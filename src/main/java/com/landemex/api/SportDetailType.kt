/*
 * Captures BaseBean<SportInfoBean>, a single object. ThreeInfoApiType wraps a list of it.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SportDetailType : TypeToken<BaseBean<SportInfoBean>>()
