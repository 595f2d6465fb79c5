/*
 * Captures BaseBean<List<String>> as a runtime type through an anonymous-free TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class UploadTypeToken1 : TypeToken<BaseBean<List<String>>>()
