/*
 * Keeps BaseBean<List<SpFoodBean>> available at runtime through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SpApiType : TypeToken<BaseBean<List<SpFoodBean>>>()
