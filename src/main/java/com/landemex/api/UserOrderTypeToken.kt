/*
 * Captures BaseBean<List<MyOrderBean>> at runtime so the list's element type is kept.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class UserOrderTypeToken : TypeToken<BaseBean<List<MyOrderBean>>>()
