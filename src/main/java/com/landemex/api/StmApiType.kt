/*
 * Keeps BaseBean<StmBean>, a single object, available at runtime despite erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class StmApiType : TypeToken<BaseBean<StmBean>>()
