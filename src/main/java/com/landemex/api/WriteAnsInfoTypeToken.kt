/*
 * Captures the generic type BaseBean<WriteBean> at runtime by subclassing TypeToken.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class WriteAnsInfoTypeToken : TypeToken<BaseBean<WriteBean>>()
