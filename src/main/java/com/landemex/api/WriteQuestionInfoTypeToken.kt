/*
 * Captures BaseBean<List<String>> at runtime, the same type argument used by both upload tokens.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class WriteQuestionInfoTypeToken : TypeToken<BaseBean<List<String>>>()
