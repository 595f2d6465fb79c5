/*
 * Data is typed List<CrowdBean>?, so a null list can reach callers.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class CrowdApiTypeToken : TypeToken<BaseBean<List<CrowdBean>?>>()
