/*
 * Captures BaseBean<QuestionInfoBean>, a single object, as a runtime type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class QuestionInfoApiType : TypeToken<BaseBean<QuestionInfoBean>>()
