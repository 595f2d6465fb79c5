/*
 * Response type token for a BaseBean whose data field is a String.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class BindPhoneApiTypeToken : TypeToken<BaseBean<String>>()
