/*
 * Keeps BaseBean<List<MsgHdBean>> available at runtime through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MsgHdApiType : TypeToken<BaseBean<List<MsgHdBean>>>()
