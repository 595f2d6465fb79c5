/*
 * Captures BaseBean<Any> at runtime, the same type argument as ZanJtTypeToken.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class ZanTypeToken : TypeToken<BaseBean<Any>>()
