/*
 * Captures BaseBean<Int> at runtime so the parsed data field comes back as Int.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AddXZhiApiTypeToken : TypeToken<BaseBean<Int>>()
