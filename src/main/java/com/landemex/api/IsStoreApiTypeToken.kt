/*
 * Response type token whose data field parses into a single IsScBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class IsStoreApiTypeToken : TypeToken<BaseBean<IsScBean>>()
