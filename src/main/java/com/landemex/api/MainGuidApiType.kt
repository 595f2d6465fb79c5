/*
 * Captures BaseBean<ArrayList<GuidBigBean>>, which names the concrete ArrayList element container.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MainGuidApiType : TypeToken<BaseBean<ArrayList<GuidBigBean>>>()
