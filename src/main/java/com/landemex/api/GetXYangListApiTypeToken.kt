/*
 * Response type token whose data field parses as a List of XYangListBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetXYangListApiTypeToken : TypeToken<BaseBean<List<XYangListBean>>>()
