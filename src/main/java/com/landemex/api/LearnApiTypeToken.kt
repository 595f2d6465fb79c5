/*
 * Response type token whose data field parses as a List of LearnInfoBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class LearnApiTypeToken : TypeToken<BaseBean<List<LearnInfoBean>>>()
