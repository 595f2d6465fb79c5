/*
 * Captures BaseBean<List<MsgSysBean>> as a runtime type despite generic erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MsgSysApiType : TypeToken<BaseBean<List<MsgSysBean>>>()
