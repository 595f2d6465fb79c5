/*
 * Captures BaseBean<ArrayList<MainNewsBean>>. MainNewsMoreApiType captures the identical type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MainNewsApiType : TypeToken<BaseBean<ArrayList<MainNewsBean>>>()
