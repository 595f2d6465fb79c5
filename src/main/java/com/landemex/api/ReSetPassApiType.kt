/*
 * Captures BaseBean<List<String>>, a type shared by several other API types here.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class ReSetPassApiType : TypeToken<BaseBean<List<String>>>()
