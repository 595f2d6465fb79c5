/*
 * Subclassing TypeToken keeps BaseBean<Int> visible at runtime for the response converter.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AddXTangApiTypeToken : TypeToken<BaseBean<Int>>()
