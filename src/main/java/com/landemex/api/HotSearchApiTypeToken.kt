/*
 * Response type token whose data field parses into a single HotSearchBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class HotSearchApiTypeToken : TypeToken<BaseBean<HotSearchBean>>()
