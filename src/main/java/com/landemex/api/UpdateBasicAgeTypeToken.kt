/*
 * Subclassing TypeToken captures the full generic type BaseBean<Any>, so it survives erasure at
 * runtime.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

internal class UpdateBasicAgeTypeToken : TypeToken<BaseBean<Any>>()
