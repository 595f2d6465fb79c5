/*
 * Keeps BaseBean<List<String>> available at runtime, matching UpCrowdApiType's captured type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class UpUserInfoApiType : TypeToken<BaseBean<List<String>>>()
