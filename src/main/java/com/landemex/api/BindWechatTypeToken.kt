/*
 * Response type token whose BaseBean data field deserializes as a String.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class BindWechatTypeToken : TypeToken<BaseBean<String>>()
