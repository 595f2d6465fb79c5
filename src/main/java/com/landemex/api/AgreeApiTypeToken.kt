/*
 * Captures BaseBean<List<MsgSysBean>> so the data field parses into a list of MsgSysBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AgreeApiTypeToken : TypeToken<BaseBean<List<MsgSysBean>>>()
