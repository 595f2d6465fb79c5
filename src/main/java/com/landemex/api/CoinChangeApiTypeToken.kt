/*
 * Response type token whose data field parses into a single MyGoldBean object.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class CoinChangeApiTypeToken : TypeToken<BaseBean<MyGoldBean>>()
