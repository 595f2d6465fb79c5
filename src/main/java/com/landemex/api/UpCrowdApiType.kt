/*
 * Keeps BaseBean<List<String>> available at runtime through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class UpCrowdApiType : TypeToken<BaseBean<List<String>>>()
