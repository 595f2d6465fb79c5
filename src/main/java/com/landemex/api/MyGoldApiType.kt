/*
 * Captures BaseBean<MyGoldBean>, a single object, as a runtime type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MyGoldApiType : TypeToken<BaseBean<MyGoldBean>>()
