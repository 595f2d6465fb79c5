/*
 * Captures BaseBean<List<String>> at runtime; its type argument is the same as UploadTypeToken1's.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class UploadTypeToken2 : TypeToken<BaseBean<List<String>>>()
