/*
 * Captures BaseBean<Any> at runtime, so the payload type is left unconstrained.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class ZanJtTypeToken : TypeToken<BaseBean<Any>>()
