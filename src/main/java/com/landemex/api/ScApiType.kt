/*
 * Keeps BaseBean<YscBean> available at runtime through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class ScApiType : TypeToken<BaseBean<YscBean>>()
