/*
 * Captures BaseBean<ArrayList<MainNewsBean>> at runtime, keeping the concrete ArrayList element
 * type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class ZxSearchTypeToken : TypeToken<BaseBean<ArrayList<MainNewsBean>>>()
