/*
 * Response type token whose data field parses into a single GuidBigBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GuidInfoApiTypeToken : TypeToken<BaseBean<GuidBigBean>>()
