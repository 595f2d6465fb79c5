/*
 * Captures BaseBean<List<String>>, the same type as ReSetPassApiType and SetTzApiType.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SetJbApiType : TypeToken<BaseBean<List<String>>>()
