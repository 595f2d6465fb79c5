/*
 * Captures BaseBean<NewMsgBean>, a single object, so it survives generic erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class NewMsgApiType : TypeToken<BaseBean<NewMsgBean>>()
