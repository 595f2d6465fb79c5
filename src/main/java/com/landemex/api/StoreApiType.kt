/*
 * Keeps BaseBean<List<StoreBean>> available at runtime despite generic erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class StoreApiType : TypeToken<BaseBean<List<StoreBean>>>()
