/*
 * Response type token whose data field parses into a single SuggestBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetSugApiTypeToken : TypeToken<BaseBean<SuggestBean>>()
