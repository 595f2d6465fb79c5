/*
 * Captures BaseBean<List<SportBean>>. SportSearchApiType captures the same type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SportApiType : TypeToken<BaseBean<List<SportBean>>>()
