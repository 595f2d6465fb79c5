/*
 * Keeps BaseBean<List<MainBannerBean>> available at runtime through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MainBannerApiType : TypeToken<BaseBean<List<MainBannerBean>>>()
