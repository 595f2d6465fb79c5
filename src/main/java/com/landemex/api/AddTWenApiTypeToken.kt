/*
 * Response type token whose BaseBean data field deserializes as a single Int.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AddTWenApiTypeToken : TypeToken<BaseBean<Int>>()
