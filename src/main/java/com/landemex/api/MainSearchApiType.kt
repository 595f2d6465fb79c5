/*
 * Captures BaseBean<MainSearchBean>, a single object rather than a list.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MainSearchApiType : TypeToken<BaseBean<MainSearchBean>>()
