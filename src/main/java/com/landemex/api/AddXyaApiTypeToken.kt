/*
 * Response type token for a BaseBean whose data field is a single Int.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AddXyaApiTypeToken : TypeToken<BaseBean<Int>>()
