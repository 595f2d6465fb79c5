/*
 * Subclassing TypeToken keeps the type BaseBean<List<LearnInfoBean>> available at runtime despite
 * generic erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class LearnSearchApiType : TypeToken<BaseBean<List<LearnInfoBean>>>()
