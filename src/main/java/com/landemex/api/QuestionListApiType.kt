/*
 * Keeps BaseBean<List<QuestionListBean>> available at runtime despite generic erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class QuestionListApiType : TypeToken<BaseBean<List<QuestionListBean>>>()
