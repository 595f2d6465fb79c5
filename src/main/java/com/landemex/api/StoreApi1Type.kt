/*
 * Captures BaseBean<List<StoreBean1>>, which is distinct from StoreApiType's StoreBean element.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class StoreApi1Type : TypeToken<BaseBean<List<StoreBean1>>>()
