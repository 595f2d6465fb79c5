/*
 * Captures BaseBean<List<String>>, which is identical to SetJbApiType's captured type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SetTzApiType : TypeToken<BaseBean<List<String>>>()
