/*
 * Response type token whose data field parses as a List of QuestionCoinBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AnswerCoinApiTypeToken : TypeToken<BaseBean<List<QuestionCoinBean>>>()
