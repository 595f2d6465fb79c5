/*
 * Data is typed List<CoinHisBean>?, so callers must handle a null list.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class CoinHisApiTypeToken : TypeToken<BaseBean<List<CoinHisBean>?>>()
