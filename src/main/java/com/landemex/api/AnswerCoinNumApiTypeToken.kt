/*
 * Response type token whose data field is read as a String.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AnswerCoinNumApiTypeToken : TypeToken<BaseBean<String>>()
