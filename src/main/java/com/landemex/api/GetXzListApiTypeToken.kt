/*
 * Response type token whose data field parses as a List of XzListBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetXzListApiTypeToken : TypeToken<BaseBean<List<XzListBean>>>()
