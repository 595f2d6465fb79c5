/*
 * Keeps BaseBean<List<MsgWlBean>> available at runtime through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MsgWlApiType : TypeToken<BaseBean<List<MsgWlBean>>>()
