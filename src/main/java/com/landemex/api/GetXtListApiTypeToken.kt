/*
 * Response type token whose data field parses as a List of XTListBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetXtListApiTypeToken : TypeToken<BaseBean<List<XTListBean>>>()
