/*
 * Response type token whose data field parses as a List of CoinBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class CoinListApiTypeToken : TypeToken<BaseBean<List<CoinBean>>>()
